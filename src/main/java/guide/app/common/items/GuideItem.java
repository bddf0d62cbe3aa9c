/*
 * An immutable holder: the constructor sets all five values once, and the getters only read them
 * back. The two ints are drawable resource ids, which the adapter passes straight to
 * ImageView.setImageResource.
 */
package guide.app.common.items;

/**
 * One hint of the list: its name, its small picture, its first text, its guide picture and its
 * second text, shown in that order by ItemAdapter.
 */
public class GuideItem {

    private final String name;
    private final int image;
    private final String text;
    private final String text2;
    private final int guideImage;

    public GuideItem(String name, int image, String text, String text2, int guideImage) {
        this.name = name;
        this.image = image;
        this.text = text;
        this.text2 = text2;
        this.guideImage = guideImage;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }

    public String getText() {
        return text;
    }

    public String getText2() {
        return text2;
    }

    public int getGuideImage() {
        return guideImage;
    }
}
