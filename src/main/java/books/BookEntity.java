package books;

import java.util.List;

/** Finds where a text may be broken into chunks of at most maxLength characters (ascending end offsets). */
public interface BookEntity {

   List<Integer> findBreaks(String text, int maxLength, boolean title);
}
