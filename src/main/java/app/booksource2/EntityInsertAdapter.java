package app.booksource2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Binds one entity to an insert statement; kind picks the table: 0 books, 1 chapters, other
 * sources.
 */
public final class EntityInsertAdapter extends b7.a_2 {
    public final int kind;

    public EntityInsertAdapter(int kind) {
        super(0);
        this.kind = kind;
    }

    /**
     * Bind indexes must match the column order in the SQL returned by n for the same kind.
     */
    @Override // b7.a_2
    public final void f(c5.c_2 statement, Object obj) {
        switch (kind) {
            case 0: {
                BookEntity entity = (BookEntity) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(entity, "entity");
                // These columns are bound without a null check; a null here is not turned into SQL
                // NULL.
                statement.L(1, entity.bookId);
                statement.L(2, entity.name);
                statement.L(3, entity.author);
                String it = entity.coverUrl;
                if (it == null) {
                    statement.a(4);
                } else {
                    statement.L(4, it);
                }
                String it2 = entity.intro;
                if (it2 == null) {
                    statement.a(5);
                } else {
                    statement.L(5, it2);
                }
                String it3 = entity.kind;
                if (it3 == null) {
                    statement.a(6);
                } else {
                    statement.L(6, it3);
                }
                String it4 = entity.wordCount;
                if (it4 == null) {
                    statement.a(7);
                } else {
                    statement.L(7, it4);
                }
                String it5 = entity.latestChapterTitle;
                if (it5 == null) {
                    statement.a(8);
                } else {
                    statement.L(8, it5);
                }
                statement.L(9, entity.sourceUrl);
                statement.L(10, entity.sourceName);
                statement.L(11, entity.bookUrl);
                statement.L(12, entity.tocUrl);
                statement.c(entity.totalChapters, 13);
                statement.c(entity.durChapterIndex, 14);
                statement.c(entity.durChapterPos, 15);
                String it6 = entity.durChapterTitle;
                if (it6 == null) {
                    statement.a(16);
                } else {
                    statement.L(16, it6);
                }
                // Booleans are stored as 1 or 0 throughout.
                statement.c((long) (entity.inShelf ? 1 : 0), 17);
                statement.c(entity.addedAt, 18);
                statement.c(entity.lastReadAt, 19);
                statement.c(entity.lastCheckAt, 20);
                statement.c(entity.newChapters, 21);
                return;
            }
            case 1: {
                ChapterEntity chapterEntity = (ChapterEntity) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(chapterEntity, "entity");
                statement.L(1, chapterEntity.bookId);
                // The index field goes into the column named idx.
                statement.c(chapterEntity.index, 2);
                statement.L(3, chapterEntity.title);
                statement.L(4, chapterEntity.url);
                statement.c((long) (chapterEntity.isVolume ? 1 : 0), 5);
                return;
            }
            default: {
                SourceEntity sourceEntity = (SourceEntity) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(sourceEntity, "entity");
                statement.L(1, sourceEntity.url);
                statement.L(2, sourceEntity.name);
                String it7 = sourceEntity.groupName;
                if (it7 == null) {
                    statement.a(3);
                } else {
                    statement.L(3, it7);
                }
                statement.c((long) (sourceEntity.enabled ? 1 : 0), 4);
                statement.L(5, sourceEntity.json);
                statement.c(sourceEntity.sortOrder, 6);
                statement.L(7, sourceEntity.origin);
                return;
            }
        }
    }

    @Override // b7.a_2
    public final String n() {
        switch (kind) {
            case 0:
                // Plain INSERT, so a repeated bookId is not replaced and a key clash makes the
                // insert fail.
                return "INSERT INTO `books` (`bookId`,`name`,`author`,`coverUrl`,`intro`,`kind`,`wordCount`,`latestChapterTitle`,`sourceUrl`,`sourceName`,`bookUrl`,`tocUrl`,`totalChapters`,`durChapterIndex`,`durChapterPos`,`durChapterTitle`,`inShelf`,`addedAt`,`lastReadAt`,`lastCheckAt`,`newChapters`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 1:
                // INSERT OR REPLACE, so writing a chapter with an existing key overwrites the
                // stored row.
                return "INSERT OR REPLACE INTO `chapters` (`bookId`,`idx`,`title`,`url`,`isVolume`) VALUES (?,?,?,?,?)";
            default:
                return "INSERT INTO `sources` (`url`,`name`,`groupName`,`enabled`,`json`,`sortOrder`,`origin`) VALUES (?,?,?,?,?,?,?)";
        }
    }
}
