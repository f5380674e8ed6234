/*
 * Holds one image by its file path; the constructor accepts uri and size but does not store them,
 * and equality compares paths ignoring case.
 */
package app.imagepicker;

public class ImageItem {

	/** 图片的路径 */
	public String path;

	public ImageItem(String path, String uri, long size) {
		this.path = path;
	}

	@Override
	public boolean equals(Object o) {
		try {
			ImageItem other = (ImageItem) o;
			return this.path.equalsIgnoreCase(other.path);
		} catch (ClassCastException e) {
			e.printStackTrace();
		}
		return super.equals(o);
	}
}
