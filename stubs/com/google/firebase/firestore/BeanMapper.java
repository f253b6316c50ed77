// Part of the Cloud Firestore stand-in: maps Java beans to document data and back as Firestore does (the Realtime Database stand-in maps its beans with it too).
package com.google.firebase.firestore;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BeanMapper {
    private BeanMapper() {
    }

    public static Object serialize(Object o) {
        if (o == null || o instanceof String || o instanceof Boolean || o instanceof Long || o instanceof Double
                || o instanceof GeoPoint || o instanceof FieldValue) return o;
        // Short and Byte become long here, where Cloud Firestore rejects numbers that are not int,
        // long, float or double.
        if (o instanceof Integer || o instanceof Short || o instanceof Byte) return ((Number) o).longValue();
        if (o instanceof Float) return ((Float) o).doubleValue();
        if (o instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) map.put((String) e.getKey(), serialize(e.getValue()));
            return map;
        }
        // Any Collection becomes a list here, where Cloud Firestore throws unless it is a List.
        if (o instanceof Collection) {
            List<Object> list = new ArrayList<>();
            for (Object x : (Collection<?>) o) list.add(serialize(x));
            return list;
        }
        Map<String, Object> map = new LinkedHashMap<>();
        try {
            for (Method m : o.getClass().getMethods()) {
                String property = getterProperty(m);
                if (property != null) map.put(property, serialize(m.invoke(o)));
            }
            for (Field f : o.getClass().getFields()) {
                if (!Modifier.isStatic(f.getModifiers()) && !Modifier.isTransient(f.getModifiers())) map.put(f.getName(), serialize(f.get(o)));
            }
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new RuntimeException("Could not serialize object of class " + o.getClass().getName(), e);
        }
        return map;
    }

    @SuppressWarnings("unchecked")
    public static <T> T toBean(Map<String, Object> data, Class<T> type) {
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            T bean = constructor.newInstance();
            Set<String> properties = new HashSet<>();
            Map<String, Method> setters = new HashMap<>();
            for (Method m : type.getMethods()) {
                String property = getterProperty(m);
                if (property != null) {
                    properties.add(property);
                } else if (m.getName().startsWith("set") && m.getName().length() > 3 && m.getParameterTypes().length == 1
                        && !Modifier.isStatic(m.getModifiers())) {
                    property = propertyName(m.getName().substring(3));
                    properties.add(property);
                    setters.put(property, m);
                }
            }
            for (Field f : type.getFields()) properties.add(f.getName());
            for (Map.Entry<String, Object> e : data.entrySet()) {
                // Unknown keys are skipped silently, where Cloud Firestore logs a warning for each
                // one.
                if (!properties.contains(e.getKey())) continue;
                Method setter = setters.get(e.getKey());
                Field field = setter == null ? field(type, e.getKey()) : null;
                if (setter == null && field == null) continue;
                Type target = setter != null ? setter.getGenericParameterTypes()[0] : field.getGenericType();
                Object value = convert(e.getValue(), target);
                if (value == null && (setter != null ? setter.getParameterTypes()[0] : field.getType()).isPrimitive()) continue;
                if (setter != null) {
                    setter.invoke(bean, value);
                } else {
                    field.setAccessible(true);
                    field.set(bean, value);
                }
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not deserialize object of class " + type.getName(), e);
        }
    }

    @SuppressWarnings("unchecked")
    private static Object convert(Object v, Type type) {
        if (v == null) return null;
        if (type instanceof ParameterizedType) {
            ParameterizedType p = (ParameterizedType) type;
            Class<?> raw = (Class<?>) p.getRawType();
            if (Map.class.isAssignableFrom(raw) && v instanceof Map) {
                Map<String, Object> map = new HashMap<>();
                for (Map.Entry<String, Object> e : ((Map<String, Object>) v).entrySet()) map.put(e.getKey(), convert(e.getValue(), p.getActualTypeArguments()[1]));
                return map;
            }
            if (Collection.class.isAssignableFrom(raw) && v instanceof List) {
                List<Object> list = new ArrayList<>();
                for (Object x : (List<Object>) v) list.add(convert(x, p.getActualTypeArguments()[0]));
                return list;
            }
            type = raw;
        }
        Class<?> c = type instanceof Class ? (Class<?>) type : Object.class;
        // intValue() truncates a long outside the int range, where Cloud Firestore throws.
        if (c == int.class || c == Integer.class) return number(v, c).intValue();
        if (c == long.class || c == Long.class) return number(v, c).longValue();
        if (c == float.class || c == Float.class) return number(v, c).floatValue();
        if (c == double.class || c == Double.class || c == Number.class) return number(v, c).doubleValue();
        if (c == boolean.class) c = Boolean.class;
        // A string is never mapped to an enum constant here, so an enum target ends in the
        // exception below, unlike Cloud Firestore.
        if (c.isInstance(v)) return v;
        if (v instanceof Map && !c.isPrimitive() && !c.isInterface()) return toBean((Map<String, Object>) v, c);
        throw new RuntimeException("Could not deserialize object. Failed to convert value of type "
                + v.getClass().getName() + " to " + c.getSimpleName());
    }

    private static Number number(Object v, Class<?> c) {
        if (v instanceof Number) return (Number) v;
        throw new RuntimeException("Could not deserialize object. Failed to convert value of type "
                + v.getClass().getName() + " to " + c.getSimpleName());
    }

    private static Field field(Class<?> type, String name) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(name);
            } catch (NoSuchFieldException ignored) {
            }
        }
        return null;
    }

    private static String getterProperty(Method m) {
        String name = m.getName();
        if (Modifier.isStatic(m.getModifiers()) || m.isBridge() || m.getParameterTypes().length != 0
                || m.getReturnType() == void.class || name.equals("getClass")) return null;
        if (name.startsWith("get") && name.length() > 3) return propertyName(name.substring(3));
        if (name.startsWith("is") && name.length() > 2
                && (m.getReturnType() == boolean.class || m.getReturnType() == Boolean.class)) return propertyName(name.substring(2));
        return null;
    }

    // Lower-cases the leading capitals: DOB -> dob, Avg_rating -> avg_rating.
    private static String propertyName(String name) {
        char[] chars = name.toCharArray();
        for (int i = 0; i < chars.length && Character.isUpperCase(chars[i]); i++) chars[i] = Character.toLowerCase(chars[i]);
        return new String(chars);
    }
}
