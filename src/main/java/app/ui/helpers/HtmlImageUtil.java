/*
 * Parses an HTML fragment with Jsoup, sets width 100% and height auto on every img element, and
 * returns the whole document, including the html, head and body wrapper Jsoup adds.
 */
package app.ui.helpers;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class HtmlImageUtil {

    /**
     * 调整html中图片的大小
     */
    public static String fitImagesToWidth(String html) {
        Document doc = Jsoup.parse(html);
        for (Element image : doc.select("img")) {
            image.attr("width", "100%");
            image.attr("height", "auto");
        }
        return doc.toString();
    }
}
