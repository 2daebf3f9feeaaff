/*
 * Shared contract of reader entries: chapter number, list key and start value.
 */
package app.reader2;

public interface ContentItem {
    int getChapter();

    String getKey();

    int getStart();
}
