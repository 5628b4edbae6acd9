package com.galdelix.playtimex561;

/**
 * One page of Javaalpha3: its text, image resource (0 for none) and bottom label.
 */
public class Page {
    /**
     * All fields are final, so a Page never changes once built; null text is stored as given.
     */
    private final String text;
    private final int image;
    private final String bottom_text;

    public Page(String text, int image, String bottom_text) {
        this.text = text;
        this.image = image;
        this.bottom_text = bottom_text;
    }

    public String getText() {
        return text;
    }

    public int getImage() {
        return image;
    }

    public String getBottom_text() {
        return bottom_text;
    }
}
