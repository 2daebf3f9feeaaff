/*
 * Runs one of several suspend jobs chosen by $r8$classId. Id 1 turns an OkHttp Response into a
 * RuleSpec by decoding the body and collecting headers; id 2 writes a string to a file through a
 * temporary file and a rename; the remaining ids write a string to a content Uri. create copies
 * the captured values into a fresh instance, and invoke runs that instance's invokeSuspend
 * straight away, which never returns a suspension marker. Ids 0 and 3 throw IllegalStateException
 * in both create and invokeSuspend.
 */
package app.ui;

import app.adapters.Results;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlin.text.MatchResult;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import android.content.Context;
import android.net.Uri;
import app.booksource.CharsetUtils;
import app.booksource.ExcludedWords;
import app.booksource.RequestSpec;
import app.booksource.RuleSpec;
import book.source.json.SourceException;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public final class FetchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final int $r8$classId;
   /**
    * Holds the Response for id 1, the CoroutineScope for id 2 and the Context for id 4; $a and $b
    * hold the other two inputs.
    */
   public Object L$0;
   public final Object $a;
   public final Object $b;

   /**
    * Leaves L$0 unset; for id 2, create fills it with the scope value afterwards.
    */
   public FetchCoroutine(Object first, Object second, Continuation completion, int classId) {
      super(2, completion);
      this.$r8$classId = classId;
      this.$a = first;
      this.$b = second;
   }

   public FetchCoroutine(Object first, Object second, Object third, Continuation completion, int classId) {
      super(2, completion);
      this.$r8$classId = classId;
      this.L$0 = first;
      this.$a = second;
      this.$b = third;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      switch(this.$r8$classId) {
         case 0:
         case 3:
            throw new IllegalStateException("FetchCoroutine classId " + this.$r8$classId + ": library case, moved to FetchCoroutineLibraryCases");
         case 1:
            return new FetchCoroutine((Response)this.L$0, (ExcludedWords)this.$a, (RequestSpec)this.$b, completion, 1);
         case 2:
            FetchCoroutine writeCoroutine = new FetchCoroutine((File)this.$a, (String)this.$b, completion, 2);
            writeCoroutine.L$0 = value;
            return writeCoroutine;
         default:
            return new FetchCoroutine((Context)this.L$0, (Uri)this.$a, (String)this.$b, completion, 4);
      }
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      CoroutineScope coroutineScope = (CoroutineScope)scope;
      Continuation continuation = (Continuation)completion;
      switch(this.$r8$classId) {
         case 0:
         case 1:
         case 2:
            // Ids 0 to 2 return whatever invokeSuspend returns, while the others discard it and
            // return Unit.
            return ((FetchCoroutine)this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
         default:
            FetchCoroutine coroutine = (FetchCoroutine)this.create(coroutineScope, continuation);
            Unit unit = Unit.INSTANCE;
            coroutine.invokeSuspend(unit);
            return unit;
      }
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      try {
         Unit unit = Unit.INSTANCE;
         switch($r8$classId) {
            case 0:
            case 3:
               throw new IllegalStateException("FetchCoroutine classId " + this.$r8$classId + ": library case, moved to FetchCoroutineLibraryCases");

            case 1: {
               ResultKt.throwOnFailure($result);
               Response response = (Response)L$0;
               ExcludedWords fetcher = (ExcludedWords)$a;
               RequestSpec request = (RequestSpec)$b;
               RuleSpec result;
               try {
                  byte[] body;
                  try {
                     // A failed body read becomes a SourceException carrying the request URL, the
                     // cause and 4; its message is the prefix plus the exception's message, or its
                     // simple class name when the message is null.
                     body = fetcher.readBody(response);
                  } catch (IOException e) {
                     String msg = e.getMessage();
                     if (msg == null) {
                        msg = e.getClass().getSimpleName();
                     }

                     String str = "網路錯誤：" + msg;
                     String url = request.url;
                     throw new SourceException(str, url, e, 4);
                  }

                  Headers headers = response.headers();
                  // The charset is taken from request.charset, then the Content-Type charset, then
                  // a charsetMetaPattern match in the body head, and finally UTF-8.
                  Charset charset = ExcludedWords.Companion.parseCharset(request.charset);
                  if (charset == null) {
                     ResponseBody responseBody = response.body();
                     String contentTypeCharset;
                     if (responseBody != null) {
                        MediaType contentType = responseBody.contentType();
                        if (contentType != null) {
                           Charset declared = contentType.charset((Charset)null);
                           contentTypeCharset = declared != null ? declared.name() : null;
                        } else {
                           contentTypeCharset = null;
                        }
                     } else {
                        contentTypeCharset = null;
                     }

                     charset = ExcludedWords.Companion.parseCharset(contentTypeCharset);
                     if (charset == null) {
                        // Look for a charset declared near the start of the body.
                        String head = new String(body, 0, Math.min(body.length, 4096), Charsets.ISO_8859_1);
                        MatchResult match = ExcludedWords.charsetMetaPattern.find(head, 0);
                        charset = ExcludedWords.Companion.parseCharset(match != null ? (String)((List)match.getGroupValues()).get(1) : null);
                        if (charset == null) {
                           charset = Charsets.UTF_8;
                        }
                     }
                  }

                  String text = new String(body, charset);
                  // The URL is taken from the response's own request, not from request.url.
                  String url = response.request().url().toString();
                  int statusCode = response.code();
                  // The challenge test runs before the status test, so a 403 whose text passes
                  // CharsetUtils.startsWithExcluded raises code 8 rather than "HTTP 403" with 12;
                  // with request.webView set, such text raises code 8 for any status.
                  if (((statusCode == 403 || statusCode == 503 || statusCode == 429) && CharsetUtils.startsWithExcluded(text)) || (request.webView && CharsetUtils.startsWithExcluded(text))) {
                     throw new SourceException("需要人機驗證", url, (Throwable)null, 8);
                  }

                  // Every status outside 200 to 299 fails, e.g. 404 gives the message "HTTP 404".
                  if (statusCode < 200 || statusCode >= 300) {
                     String status = "HTTP " + statusCode;
                     throw new SourceException(status, url, (Throwable)null, 12);
                  }

                  Comparator comparator = String.CASE_INSENSITIVE_ORDER;
                  // Header names differing only in case, such as "Set-Cookie" and "set-cookie",
                  // collapse into one key kept as first added; OkHttp's values() matches
                  // case-insensitively, so all their values are joined with ", " under it, and
                  // keys come out in sorted order.
                  TreeSet names = new TreeSet<>(comparator);
                  int size = headers.size();
                  for (int i = 0; i < size; i++) {
                     names.add(headers.name(i));
                  }

                  Set nameSet = Collections.unmodifiableSet(names);
                  Iterable nameIterable = (Iterable)nameSet;
                  // Capacity follows the number of distinct names and is never below 16.
                  int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(nameIterable, 10));
                  LinkedHashMap headerMap = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                  for (Object name : nameIterable) {
                     headerMap.put(name, CollectionsKt.joinToString(headers.values((String)name), ", ", "", "", -1, "...", null));
                  }

                  result = new RuleSpec(url, statusCode, text, headerMap);
               } catch (Throwable t) {
                  // On any failure, response is passed with the throwable to closeFinally before the
                  // throwable propagates. The success path closes the response at line 418.
                  try {
                     throw t;
                  } finally {
                     CloseableKt.closeFinally(response, t);
                  }
               }

               // Reached only when reading, decoding and the status checks all succeeded.
               response.close();
               return result;
            }

            case 2: {
               CoroutineScope scope = (CoroutineScope)L$0;
               ResultKt.throwOnFailure($result);
               File target = (File)$a;
               String content = (String)$b;
               Object outcome;
               try {
                  File parentFile = target.getParentFile();
                  if (parentFile != null) {
                     // The result of mkdirs is not checked; a directory that still does not exist
                     // makes writeText throw, which turns into a failure outcome.
                     parentFile.mkdirs();
                  }

                  File parent = target.getParentFile();
                  String name = target.getName();
                  // The content goes to name + ".tmp" next to target, and target is replaced only
                  // by the rename. The outcome is the rename's boolean, or kotlin.ResultKt.createFailure(e) when any
                  // step throws.
                  File tempFile = new File(parent, name + ".tmp");
                  FilesKt.writeText(tempFile, content, Charsets.UTF_8);
                  // A false from renameTo is returned as false, not as a failure.
                  outcome = tempFile.renameTo(target);
               } catch (Throwable e) {
                  outcome = ResultKt.createFailure(e);
               }

               return Results.box(outcome);
            }

            default: {
               ResultKt.throwOnFailure($result);
               // openOutputStream may return null, which is turned into an IllegalStateException
               // with a fixed message.
               OutputStream stream = ((Context)L$0).getContentResolver().openOutputStream((Uri)$a);
               if (stream == null) {
                  throw new IllegalStateException("無法寫入檔案");
               }

               String content = (String)$b;
               try {
                  // The text is encoded with UTF-8, the same charset used as the fallback when
                  // decoding.
                  byte[] bytes = content.getBytes(Charsets.UTF_8);
                  stream.write(bytes);
               } catch (Throwable e) {
                  try {
                     throw e;
                  } finally {
                     // On a write failure the stream is closed with the error attached before the
                     // error propagates; on success it is closed right after the try block.
                     CloseableKt.closeFinally(stream, e);
                  }
               }

               stream.close();
               return unit;
            }
         }
      } catch (Throwable thrown) {
         // Any throwable, including a checked IOException, leaves this method as is, without
         // wrapping.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * The cast to the type variable T is erased at run time, so this throws the given Throwable
    * unchanged while its RuntimeException return type lets callers write throw sneakyThrow(...);
    * it never returns normally.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
