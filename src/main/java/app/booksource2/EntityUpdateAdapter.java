/*
 * Room update adapter serving two tables, chosen by variant: 0 updates `books` from a BookEntity,
 * and any other value updates `sources` from a SourceEntity. Room's delete-or-update adapter takes
 * the SQL from createQuery and calls bind for each entity. The placeholder numbers in bind must
 * therefore match the column order in the query. A value of the wrong class for the variant fails
 * with ClassCastException at the cast.
 */
package app.booksource2;

import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.internal.Intrinsics;

public final class EntityUpdateAdapter extends androidx.room.EntityDeleteOrUpdateAdapter<Object> {
    /**
     * Fixed at construction; BookStore builds the books variant by passing 0.
     */
    public final int variant;

    public EntityUpdateAdapter(int variant) {
        super();
        this.variant = variant;
    }

    @Override
    protected final void bind(SQLiteStatement statement, Object value) {
        switch (variant) {
            case 0: {
                BookEntity entity = (BookEntity) value;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(entity, "entity");
                // bookId fills both the first SET placeholder and WHERE placeholder 22, so the
                // updated row is the one with this entity's key, and the key column is rewritten
                // to the same value.
                String bookId = entity.bookId;
                statement.bindText(1, bookId);
                statement.bindText(2, entity.name);
                statement.bindText(3, entity.author);
                String coverUrl = entity.coverUrl;
                // Nullable columns are bound as SQL NULL through bindNull(index) instead of a string.
                if (coverUrl == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, coverUrl);
                }
                String intro = entity.intro;
                if (intro == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, intro);
                }
                String kind = entity.kind;
                if (kind == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, kind);
                }
                String wordCount = entity.wordCount;
                if (wordCount == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, wordCount);
                }
                String latestChapterTitle = entity.latestChapterTitle;
                if (latestChapterTitle == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, latestChapterTitle);
                }
                statement.bindText(9, entity.sourceUrl);
                statement.bindText(10, entity.sourceName);
                statement.bindText(11, entity.bookUrl);
                statement.bindText(12, entity.tocUrl);
                // Numeric binds take the index first and the value second, the same as the
                // string binds.
                statement.bindLong(13, entity.totalChapters);
                statement.bindLong(14, entity.durChapterIndex);
                statement.bindLong(15, entity.durChapterPos);
                String durChapterTitle = entity.durChapterTitle;
                if (durChapterTitle == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindText(16, durChapterTitle);
                }
                // Booleans are bound as integers, true as 1 and false as 0, which is what the
                // inShelf = 1 filter in BookStore matches.
                statement.bindLong(17, (long) (entity.inShelf ? 1 : 0));
                statement.bindLong(18, entity.addedAt);
                statement.bindLong(19, entity.lastReadAt);
                statement.bindLong(20, entity.lastCheckAt);
                statement.bindLong(21, entity.newChapters);
                statement.bindText(22, bookId);
                return;
            }
            default: {
                // Every variant other than 0 lands here, so the value must be a SourceEntity.
                SourceEntity source = (SourceEntity) value;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(source, "entity");
                // url is bound at placeholder 1 and again at 8 for the WHERE clause, the same
                // pattern bookId follows for books.
                String url = source.url;
                statement.bindText(1, url);
                statement.bindText(2, source.name);
                String groupName = source.groupName;
                if (groupName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, groupName);
                }
                // enabled is stored as 1 or 0 like inShelf, and sortOrder is widened to long.
                statement.bindLong(4, (long) (source.enabled ? 1 : 0));
                statement.bindText(5, source.json);
                statement.bindLong(6, source.sortOrder);
                statement.bindText(7, source.origin);
                statement.bindText(8, url);
                return;
            }
        }
    }

    @Override
    protected final String createQuery() {
        // The books statement has 21 SET placeholders plus the key, 22 in all, and the sources
        // statement has 7 plus the key, 8 in all. bind fills exactly these counts, so adding a
        // column means changing both methods together.
        switch (variant) {
            case 0: {
                return "UPDATE `books` SET `bookId` = ?,`name` = ?,`author` = ?,`coverUrl` = ?,`intro` = ?,`kind` = ?,`wordCount` = ?,`latestChapterTitle` = ?,`sourceUrl` = ?,`sourceName` = ?,`bookUrl` = ?,`tocUrl` = ?,`totalChapters` = ?,`durChapterIndex` = ?,`durChapterPos` = ?,`durChapterTitle` = ?,`inShelf` = ?,`addedAt` = ?,`lastReadAt` = ?,`lastCheckAt` = ?,`newChapters` = ? WHERE `bookId` = ?";
            }
            default: {
                return "UPDATE `sources` SET `url` = ?,`name` = ?,`groupName` = ?,`enabled` = ?,`json` = ?,`sortOrder` = ?,`origin` = ? WHERE `url` = ?";
            }
        }
    }
}
