/*
 * Holds an image string and an id, and orders instances by page, highest first.
 */
package com.solvitix.modal;

public class ImgList implements Comparable<ImgList> {
    private String img;
    private String img_id;
    public String getImg_id() {
        return img_id;
    }

    public void setImg_id(String img_id) {
        this.img_id = img_id;
    }

    public ImgList(){}
    @Override
    public int compareTo(ImgList imgList) {
        // The arguments are reversed, so a higher page sorts first: pages 1 and 3 sort as 3, 1.
        return Integer.compare( imgList.page,this.page);
    }

    /**
     * No constructor or accessor sets page, so it stays 0 unless code in this package assigns it.
     */
    int page;
    public ImgList(String img) {
        this.img = img;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
