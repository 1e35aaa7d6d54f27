/*
 * Holds five composable lambdas, one for each StyleContent entry (body, title, caption, label and
 * button). Each is created once when the class loads, under its own fixed integer key and with the
 * tracked flag set to false. Every read of a field returns that same instance.
 */
package app.style;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import styles.StyleContent;

public abstract class StyleConstants {

    public static final ComposableLambda bodyStyle = ComposableLambdaKt.composableLambdaInstance(
                190491190, false, StyleContent.BODY);
        public static final ComposableLambda titleStyle = ComposableLambdaKt.composableLambdaInstance(
                -942643741, false, StyleContent.TITLE);
        public static final ComposableLambda captionStyle = ComposableLambdaKt.composableLambdaInstance(
                -947633908, false, StyleContent.CAPTION);
        public static final ComposableLambda labelStyle = ComposableLambdaKt.composableLambdaInstance(
                -1065270677, false, StyleContent.LABEL);
        public static final ComposableLambda buttonStyle = ComposableLambdaKt.composableLambdaInstance(
                -1182907446, false, StyleContent.BUTTON);
}
