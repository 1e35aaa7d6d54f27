package app.style;

import compose.ComposableBlock;

import styles.StyleContent;

public abstract class StyleConstants {

    /**
     * All five blocks are built once, when the class initialises; each pairs its own integer key
     * with its content and the flag false.
     */
    public static final ComposableBlock bodyStyle = new ComposableBlock(
                190491190, StyleContent.BODY, false);
        public static final ComposableBlock titleStyle = new ComposableBlock(
                -942643741, StyleContent.TITLE, false);
        public static final ComposableBlock captionStyle = new ComposableBlock(
                -947633908, StyleContent.CAPTION, false);
        public static final ComposableBlock labelStyle = new ComposableBlock(
                -1065270677, StyleContent.LABEL, false);
        public static final ComposableBlock buttonStyle = new ComposableBlock(
                -1182907446, StyleContent.BUTTON, false);
}
