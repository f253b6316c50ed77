// Part of the Realtime Database stand-in: maps values to and from the tree's plain values (beans through the Firestore stand-in's BeanMapper).
package com.google.firebase.database;

import com.google.firebase.firestore.BeanMapper;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Mapper {
    private Mapper() {
    }

    static Object toPlain(Object o) {
        if (o == null || o instanceof String || o instanceof Boolean) return o;
        if (o instanceof Double || o instanceof Float) {
            double d = ((Number) o).doubleValue();
            return d == Math.rint(d) && !Double.isInfinite(d) && Math.abs(d) < 1e18 ? (Object) (long) d : (Object) d;
        }
        if (o instanceof Number) return ((Number) o).longValue();
        // A Character becomes a one-letter string here, where the Realtime Database mapper throws
        // and asks for a String.
        if (o instanceof Character) return o.toString();
        if (o instanceof Enum) return ((Enum<?>) o).name();
        // Any Collection, a Set included, becomes a list here, where the Realtime Database mapper
        // accepts only Lists.
        if (o instanceof Collection) {
            List<Object> list = new ArrayList<>();
            for (Object x : (Collection<?>) o) list.add(toPlain(x));
            return list.isEmpty() ? null : list;
        }
        if (!(o instanceof Map)) {
            // A bean's properties are read the way the Firestore stand-in reads them.
            return toPlain(BeanMapper.serialize(o));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) put(m, String.valueOf(e.getKey()), e.getValue());
        return m.isEmpty() ? null : m;
    }

    private static void put(Map<String, Object> m, String key, Object value) {
        Object plain = toPlain(value);
        if (plain != null) m.put(key, plain);
    }

    private static Class<?> raw(Type t) {
        if (t instanceof Class) return (Class<?>) t;
        if (t instanceof ParameterizedType) return (Class<?>) ((ParameterizedType) t).getRawType();
        return Object.class;
    }

    private static Type arg(Type t, int i) {
        return t instanceof ParameterizedType ? ((ParameterizedType) t).getActualTypeArguments()[i] : Object.class;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static Object fromPlain(Object v, Type type) {
        if (v == null) return null;
        Class<?> c = raw(type);
        if (c == Object.class && !(v instanceof Map) && !(v instanceof List)) return v;
        if (v instanceof Number && (c.isPrimitive() || Number.class.isAssignableFrom(c))) {
            Number n = (Number) v;
            if (c == int.class || c == Integer.class) return n.intValue();
            if (c == double.class || c == Double.class) return n.doubleValue();
            if (c == float.class || c == Float.class) return n.floatValue();
            if (c == short.class || c == Short.class) return n.shortValue();
            if (c == byte.class || c == Byte.class) return n.byteValue();
            return n.longValue();
        }
        if (c.isEnum()) return Enum.valueOf((Class) c, (String) v);
        if (c == Object.class || List.class.isAssignableFrom(c)) {
            if (v instanceof List) {
                List<Object> list = new ArrayList<>();
                for (Object x : (List<?>) v) list.add(fromPlain(x, arg(type, 0)));
                return list;
            }
            if (c != Object.class) return fromPlain(new ArrayList<>(((Map<?, ?>) v).values()), type);
        }
        if (c == Object.class || Map.class.isAssignableFrom(c)) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) m.put((String) e.getKey(), fromPlain(e.getValue(), arg(type, 1)));
            return m;
        }
        if (c.isPrimitive()) return (Boolean) v;
        if (!(v instanceof Map)) return c.cast(v);
        return BeanMapper.toBean((Map<String, Object>) v, c);
    }
}
