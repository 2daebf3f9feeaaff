package app.booksource2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Binds one entity to an UPDATE statement; variant 0 handles BookEntity rows in `books`, any other
 * value handles SourceEntity rows in `sources`.
 */
public final class EntityUpdateAdapter extends a9.i_2 {
    public final int variant;

    public EntityUpdateAdapter(int variant) {
        super();
        this.variant = variant;
    }

    @Override
    public final void o(c5.c_2 statement, Object value) {
        switch (variant) {
            case 0: {
                BookEntity entity = (BookEntity) value;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(entity, "entity");
                String bookId = entity.bookId;
                statement.L(1, bookId);
                statement.L(2, entity.name);
                statement.L(3, entity.author);
                String coverUrl = entity.coverUrl;
                // Nullable columns are bound as SQL NULL through a(index) instead of a string.
                if (coverUrl == null) {
                    statement.a(4);
                } else {
                    statement.L(4, coverUrl);
                }
                String intro = entity.intro;
                if (intro == null) {
                    statement.a(5);
                } else {
                    statement.L(5, intro);
                }
                String kind = entity.kind;
                if (kind == null) {
                    statement.a(6);
                } else {
                    statement.L(6, kind);
                }
                String wordCount = entity.wordCount;
                if (wordCount == null) {
                    statement.a(7);
                } else {
                    statement.L(7, wordCount);
                }
                String latestChapterTitle = entity.latestChapterTitle;
                if (latestChapterTitle == null) {
                    statement.a(8);
                } else {
                    statement.L(8, latestChapterTitle);
                }
                statement.L(9, entity.sourceUrl);
                statement.L(10, entity.sourceName);
                statement.L(11, entity.bookUrl);
                statement.L(12, entity.tocUrl);
                // Numeric binds take the value first and the index second, the reverse of the
                // string binds.
                statement.c(entity.totalChapters, 13);
                statement.c(entity.durChapterIndex, 14);
                statement.c(entity.durChapterPos, 15);
                String durChapterTitle = entity.durChapterTitle;
                if (durChapterTitle == null) {
                    statement.a(16);
                } else {
                    statement.L(16, durChapterTitle);
                }
                // The boolean is stored as 1 or 0.
                statement.c((long) (entity.inShelf ? 1 : 0), 17);
                statement.c(entity.addedAt, 18);
                statement.c(entity.lastReadAt, 19);
                statement.c(entity.lastCheckAt, 20);
                statement.c(entity.newChapters, 21);
                // Index 22 is the WHERE key, so the row is matched on the same bookId that index 1
                // rewrites; a book's id is never changed by this update.
                statement.L(22, bookId);
                return;
            }
            default: {
                SourceEntity source = (SourceEntity) value;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(source, "entity");
                String url = source.url;
                statement.L(1, url);
                statement.L(2, source.name);
                String groupName = source.groupName;
                if (groupName == null) {
                    statement.a(3);
                } else {
                    statement.L(3, groupName);
                }
                statement.c((long) (source.enabled ? 1 : 0), 4);
                statement.L(5, source.json);
                statement.c(source.sortOrder, 6);
                statement.L(7, source.origin);
                // Index 8 is the WHERE key and reuses the url bound at index 1.
                statement.L(8, url);
                return;
            }
        }
    }

    @Override
    public final String w() {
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
