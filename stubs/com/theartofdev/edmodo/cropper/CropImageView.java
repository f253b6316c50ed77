// Stand-in for the image cropper's CropImageView: only its guidelines setting is used.
package com.theartofdev.edmodo.cropper;

public final class CropImageView {
    private CropImageView() {
    }

    public enum Guidelines {
        ON
    }
}
