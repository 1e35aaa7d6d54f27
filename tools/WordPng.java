import java.awt.AlphaComposite;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;

/**
 * Writes a placeholder PNG for a button that has no word of its own: one solid rounded shape in one
 * colour with the word cut out of it, so the word stays readable when the app tints the image.
 * Usage: java -Djava.awt.headless=true tools/WordPng.java <path> <width> <height> <#RRGGBB> <word>
 */
public class WordPng {
  public static void main(String[] args) throws Exception {
    int w = Integer.parseInt(args[1]), h = Integer.parseInt(args[2]);
    BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
    Graphics2D g = image.createGraphics();
    g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
    g.setColor(new java.awt.Color(0xFF000000 | Integer.parseInt(args[3].substring(1), 16), true));
    g.fillRoundRect(0, 0, w, h, h / 2, h / 2);
    float size = h * 0.6f;
    FontMetrics metrics;
    do {
      g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, Math.round(size)));
      metrics = g.getFontMetrics();
      size -= 1;
    } while (metrics.stringWidth(args[4]) > w - 4 && size > 6);
    g.setComposite(AlphaComposite.DstOut);
    g.drawString(args[4], (w - metrics.stringWidth(args[4])) / 2, (h - metrics.getHeight()) / 2 + metrics.getAscent());
    g.dispose();
    ImageIO.write(image, "png", new File(args[0]));
  }
}
