/*
 * Holds one image reference string as a bean, with an empty constructor and a one-argument
 * constructor.
 */
package com.solvitix.modal;

public class BannerImg {
    private String img;
    public BannerImg(String img) {
        this.img = img;
    }
    public BannerImg(){}
    public String getImg() {
        return img;
    }
    public void setImg(String img) {
        this.img = img;
    }
}
