/*
 * Immutable value key made of a chapter number, a page index, a page and a state, compared field
 * by field. equals and hashCode use the same four fields, so equal keys hash alike as long as page
 * and state keep their own equals and hashCode consistent.
 */
package app.reader2;

import pages.LineSegment;
import app.util.BuilderUtils;

public final class PageKey {

    public final int chapter;
    public final int pageIndex;
    public final LineSegment page;
    public final ErrorDetails state;


    public PageKey(int chapter,int pageIndex, LineSegment page, ErrorDetails state) {

        this.chapter=chapter;

        this.pageIndex=pageIndex;

        this.page=page;

        this.state=state;




    }


    @Override
    public final boolean equals(Object obj) {


        if (this==obj){

            return true;

        }
        if (!(obj instanceof PageKey)){

            return false;

        }

        PageKey other = (PageKey) obj;
        if (this.chapter!=other.chapter){


            return false;


        }
        if (this.pageIndex!=other.pageIndex){


            return false;
        }
        // Intrinsics.areEqual compares with equals but treats two nulls as equal, so keys with a
        // null page or state can still match.
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.page, other.page)){


        } else {


            return false;
        }
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.state, other.state)){


        } else {


            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {



        // Integer.hashCode returns the int itself, so chapter 2 starts the hash at 62.
        int hashCode = Integer.hashCode(this.chapter) * 31;

        int combined = BuilderUtils.combineInt(this.pageIndex, hashCode, 31);

        LineSegment pageData = this.page;

        // A null page or state contributes 0, which agrees with equals treating two nulls as
        // equal.
        if (pageData==null){

            hashCode=0;

        } else {

            hashCode= pageData.hashCode();

        }

        // The page hash is added before the final multiply, so the state hash ends up in the
        // lowest position of the sum.
        int partial = (combined + hashCode) * 31;

        ErrorDetails error = this.state;

        if (error ==null){

            hashCode=0;

        } else {

            hashCode= error.hashCode();

        }
        return partial + hashCode;


    }

    @Override
    public final String toString() {

        StringBuilder sb = new StringBuilder();

        sb.append("PageKey(chapter=");

        sb.append(this.chapter);

        sb.append(", pageIndex=");

        sb.append(this.pageIndex);

        sb.append(", page=");

        sb.append(this.page);

        sb.append(", state=");

        sb.append(this.state);

        sb.append(")");

        return sb.toString();
    }
}
