/*
 * Immutable snapshot of the search screen: the query, a running flag, done and total counters, the
 * searched keyword, the results, and the failure and offline fields. Updates make new instances.
 * copy$default and the three-argument constructor use bit masks to choose which fields are set.
 * equals and hashCode cover all ten fields, which lets MutableStateFlow drop updates that are
 * equal to the current value.
 */
package app.dispatch;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.util.BuilderUtils;

public final class SearchUiState {
   /**
    * Must be non-null, since hashCode calls query.hashCode() directly; searched may be null and
    * then hashes as 0.
    */
   public final String query;
   public final boolean running;
   public final int done;
   public final int total;
   public final String searched;
   /**
    * Must be non-null, since hashCode calls results.hashCode() directly.
    */
   public final List results;
   public final boolean noSource;
   public final int failed;
   public final int networkFailed;
   public final boolean offline;

   public SearchUiState(String query, boolean running, int done, int total, String searched, List results, boolean noSource, int failed, int networkFailed, boolean offline) {
      this.query = query;
      this.running = running;
      this.done = done;
      this.total = total;
      this.searched = searched;
      this.results = results;
      this.noSource = noSource;
      this.failed = failed;
      this.networkFailed = networkFailed;
      this.offline = offline;
   }

   // Each set bit in mask keeps the current value; running is otherwise reset and noSource set.
   public static SearchUiState copy$default(SearchUiState state, String query, int done, int total, List results, int failed, int networkFailed, boolean offline, int mask) {
      // For example, mask 1021 sets every bit except 2, so only running changes, to false; mask
      // 1022 clears only bit 1, so only the query is replaced.
      String newQuery = (mask & 1) != 0 ? state.query : query;
      boolean newRunning = (mask & 2) != 0 ? state.running : false;
      int newDone = (mask & 4) != 0 ? state.done : done;
      int newTotal = (mask & 8) != 0 ? state.total : total;
      // searched is always carried over, so bit 16 has no effect in this method.
      String newSearched = state.searched;
      List newResults;
      if ((mask & 32) != 0) {
         newResults = state.results;
      } else {
         newResults = results;
      }

      boolean newNoSource = (mask & 64) != 0 ? state.noSource : true;
      int newFailed = (mask & 128) != 0 ? state.failed : failed;
      int newNetworkFailed = (mask & 256) != 0 ? state.networkFailed : networkFailed;
      boolean newOffline = (mask & 512) != 0 ? state.offline : offline;
      return new SearchUiState(newQuery, newRunning, newDone, newTotal, newSearched, newResults, newNoSource, newFailed, newNetworkFailed, newOffline);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SearchUiState)) {
         return false;
      } else {
         SearchUiState that = (SearchUiState)other;
         if (!Intrinsics.areEqual(this.query, that.query)) {
            return false;
         } else if (this.running != that.running) {
            return false;
         } else if (this.done != that.done) {
            return false;
         } else if (this.total != that.total) {
            return false;
         } else if (!Intrinsics.areEqual(this.searched, that.searched)) {
            return false;
         } else if (!Intrinsics.areEqual(this.results, that.results)) {
            return false;
         } else if (this.noSource != that.noSource) {
            return false;
         } else if (this.failed != that.failed) {
            return false;
         } else if (this.networkFailed != that.networkFailed) {
            return false;
         } else {
            return this.offline == that.offline;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines the fields in declaration order with multiplier 31, the same fields that equals
      // compares.
      int result = BuilderUtils.combineBoolean(this.query.hashCode() * 31, 31, this.running);
      result = BuilderUtils.combineInt(this.done, result, 31);
      result = BuilderUtils.combineInt(this.total, result, 31);
      String searched = this.searched;
      result = (result + (searched == null ? 0 : searched.hashCode())) * 31;
      result = BuilderUtils.combineBoolean((this.results.hashCode() + result) * 31, 31, this.noSource);
      result = BuilderUtils.combineInt(this.failed, result, 31);
      result = BuilderUtils.combineInt(this.networkFailed, result, 31);
      return Boolean.hashCode(this.offline) + result;
   }

   @Override
   public final String toString() {
      return "SearchUiState(query=" + this.query + ", running=" + this.running + ", done=" + this.done + ", total=" + this.total + ", searched=" + this.searched + ", results=" + this.results + ", noSource=" + this.noSource + ", failed=" + this.failed + ", networkFailed=" + this.networkFailed + ", offline=" + this.offline + ")";
   }

   /**
    * Builds a new state with empty results, zero counters and false flags. Bit 1 blanks the query,
    * bit 2 clears running, and bit 16 nulls searched. Mask 1023 gives query "", not running and
    * searched null; mask 1004 keeps the given query and searched and marks the state running.
    */
   public SearchUiState(String query, String searched, int mask) {
      this((mask & 1) != 0 ? "" : query, (mask & 2) == 0, 0, 0, (mask & 16) != 0 ? null : searched, CollectionsKt.emptyList(), false, 0, 0, false);
   }
}
