/*
 * Describes one folder of images by its path, display name, image list and cover. Two folders are
 * equal when their paths match ignoring case.
 */
package app.imagepicker;

import java.util.List;

public class ImageFolder {
    /** 图片文件夹的路径 */
    public String path;
    /** 图片文件夹的名字 */
    public String name;
    /** 图片文件夹的图片集合 */
    public List<ImageItem> images;
    /** 图片文件夹的封面 */
    public ImageItem cover;

    @Override
    public boolean equals(Object o) {
        try {
            // A non-ImageFolder argument throws here, prints the trace and falls back to identity
            // comparison.
            ImageFolder other = (ImageFolder) o;
            return this.path.equalsIgnoreCase(other.path);
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        return super.equals(o);
    }
}
