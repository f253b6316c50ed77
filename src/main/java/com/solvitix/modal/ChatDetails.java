/*
 * Holds one chat message as sixteen plain fields with bean getters and setters: text, several ids
 * and names, a read flag, a timestamp, a message type and optional media fields. Instances come
 * from the empty constructor plus setters, or from the eleven-argument constructor, which leaves
 * message_type, image_url, video_url, image_width and image_height null.
 */
package com.solvitix.modal;

public class ChatDetails {
    private String msg;
    private String user_id;
    private String beautician_id;
    private String join_id;
    private String beautician_name;
    private String message_id;
    private String user_name;
    private String sender_id;
    /**
     * Defaults to false, and the eleven-argument constructor takes it explicitly, so only the
     * setter or that constructor makes it true.
     */
    private boolean read_status;
    /**
     * A primitive long, so a record built empty holds 0 until setTime_stamp is called.
     */
    private long time_stamp;
    private String img;
    /**
     * A free-form string; nothing here links it to which of image_url and video_url is filled, so
     * readers must null-check each media field on its own.
     */
    private String message_type;
    private String image_url;
    private String video_url;
    /**
     * Boxed Integer so an unknown size can stay null; assigning a null getImage_width or
     * getImage_height result to an int throws NullPointerException.
     */
    private Integer image_width;
    private Integer image_height;

    public ChatDetails() {
    }

    /**
     * The first eight parameters are all String, so passing two of them in the wrong order still
     * compiles and silently stores each value in the other field.
     */
    public ChatDetails(String msg, String user_id, String beautician_id, String join_id,
                       String beautician_name, String message_id, String user_name, String sender_id,
                       boolean read_status, long time_stamp, String img) {
        this.msg = msg;
        this.user_id = user_id;
        this.beautician_id = beautician_id;
        this.join_id = join_id;
        this.beautician_name = beautician_name;
        this.message_id = message_id;
        this.user_name = user_name;
        this.sender_id = sender_id;
        this.read_status = read_status;
        this.time_stamp = time_stamp;
        this.img = img;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getBeautician_id() {
        return beautician_id;
    }

    public void setBeautician_id(String beautician_id) {
        this.beautician_id = beautician_id;
    }

    public String getJoin_id() {
        return join_id;
    }

    public void setJoin_id(String join_id) {
        this.join_id = join_id;
    }

    public String getBeautician_name() {
        return beautician_name;
    }

    public void setBeautician_name(String beautician_name) {
        this.beautician_name = beautician_name;
    }

    public String getMessage_id() {
        return message_id;
    }

    public void setMessage_id(String message_id) {
        this.message_id = message_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getSender_id() {
        return sender_id;
    }

    public void setSender_id(String sender_id) {
        this.sender_id = sender_id;
    }

    public boolean isRead_status() {
        return read_status;
    }

    public void setRead_status(boolean read_status) {
        this.read_status = read_status;
    }

    public long getTime_stamp() {
        return time_stamp;
    }

    public void setTime_stamp(long time_stamp) {
        this.time_stamp = time_stamp;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getMessage_type() {
        return message_type;
    }

    public void setMessage_type(String message_type) {
        this.message_type = message_type;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public Integer getImage_width() {
        return image_width;
    }

    public void setImage_width(Integer image_width) {
        this.image_width = image_width;
    }

    public Integer getImage_height() {
        return image_height;
    }

    public void setImage_height(Integer image_height) {
        this.image_height = image_height;
    }
}
