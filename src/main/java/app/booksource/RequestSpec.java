/*
 * Immutable description of one request: url, method, body, headers, charset and a webView flag. It
 * has value equality, so equal specs can be compared or used as map keys.
 */
package app.booksource;

import java.util.Map;

import app.util.BuilderUtils;
import kotlin.jvm.internal.Intrinsics;

public final class RequestSpec {
   public final String url;
   public final String method;
   public final String body;
   public final Map<String, String> headers;
   public final String charset;
   public final boolean webView;

   /**
    * Only url is null-checked here. method and headers are dereferenced in equals and hashCode, so
    * they need to be non-null, while body and charset may be null.
    */
   public RequestSpec(String url, String method, String body, Map<String, String> headers, String charset, boolean webView) {
      Intrinsics.checkNotNullParameter(url, "url");
      this.url = url;
      this.method = method;
      this.body = body;
      this.headers = headers;
      this.charset = charset;
      this.webView = webView;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RequestSpec)) {
         return false;
      } else {
         RequestSpec that = (RequestSpec)other;
         return Intrinsics.areEqual(this.url, that.url)
                 && this.method.equals(that.method)
                 && Intrinsics.areEqual(this.body, that.body)
                 && this.headers.equals(that.headers)
                 && Intrinsics.areEqual(this.charset, that.charset)
                 && this.webView == that.webView;
      }
   }

   @Override
   public int hashCode() {
      int result = this.url.hashCode();
      // Folds each field in order with a multiplier of 31. A null body or charset contributes 0,
      // and the webView hash is added last without another multiply.
      result = BuilderUtils.combineString(result * 31, 31, this.method);
      result = (result + (this.body == null ? 0 : this.body.hashCode())) * 31;
      result = (result + this.headers.hashCode()) * 31;
      result = (result + (this.charset == null ? 0 : this.charset.hashCode())) * 31;
      return Boolean.hashCode(this.webView) + result;
   }

   @Override
   public String toString() {
      // The body and all headers appear in full in this text.
      return BuilderUtils.startBuilder("RequestSpec(url=", this.url, ", method=", this.method, ", body=")
              + this.body + ", headers=" + this.headers + ", charset=" + this.charset + ", webView=" + this.webView + ")";
   }
}
