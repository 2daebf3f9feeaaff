/*
 * Holds a titled page of text lines and works out, once, where each line begins and the total
 * length when the lines are joined with one separator character between them.
 */
package app.reader2;

import java.util.ArrayList;
import java.util.Iterator;

public final class PageText {

    public final String title;
    public final ArrayList<String> lines;
    public final int[] lineOffsets;
    public final int length;


    public PageText(String title,  ArrayList<String> lines) {

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");

        this.title = title;

        this.lines = lines;

        // For the lines "ab" and "cde" the offsets come out as 0 and 3.
        int[] offsets = new int[lines.size()];

        int size = lines.size();

        int runningStart= 0;

        // each line starts after the previous one plus one separator
        for (int index = 0; index < size; index++) {

            offsets[index] = runningStart;

            runningStart += ((String) lines.get(index)).length() + 1;

        }

        // Offsets and length are computed only here, so they describe the list as it was at
        // construction.
        this.lineOffsets = offsets;

        int totalWithSeparators = 0;

        if ( !lines.isEmpty()) {

            Iterator it = lines.iterator();

            int contentLength = 0;

            while(it.hasNext()){

                String next = (String) it.next();

                contentLength+=next.length();

            }

            // Counts one separator fewer than there are lines: "ab" and "cde" give 5 + 2 - 1 = 6.
            // An empty list keeps the length at 0.
            totalWithSeparators = contentLength + lines.size() - 1;

            }

        this.length = totalWithSeparators;

    }

}
