/*
 * Room insert adapter that serves three tables from one class, with kind picking books (0),
 * chapters (1) or, for any other value, sources. createQuery supplies the INSERT text and bind
 * fills its placeholders from the matching entity for each row inserted. The same kind therefore
 * drives both methods, and the entity passed must be of the type that kind expects, or the cast in
 * bind throws ClassCastException.
 */
package app.booksource2;

import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.internal.Intrinsics;

public final class EntityInsertAdapter extends androidx.room.EntityInsertAdapter<Object> {
    /**
     * Fixed at construction; any value other than 0 or 1 selects the sources table.
     */
    public final int kind;

    public EntityInsertAdapter(int kind) {
        super();
        this.kind = kind;
    }

    /**
     * Bind indexes must match the column order in the SQL returned by createQuery for the same kind.
     */
    @Override
    public final void bind(SQLiteStatement statement, Object obj) {
        switch (kind) {
            case 0: {
                // Books row, 21 placeholders: coverUrl, intro, kind, wordCount, latestChapterTitle
                // and durChapterTitle are bound as SQL NULL when null, and the other fields are
                // bound directly.
                BookEntity entity = (BookEntity) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(entity, "entity");
                statement.bindText(1, entity.bookId);
                statement.bindText(2, entity.name);
                statement.bindText(3, entity.author);
                String it = entity.coverUrl;
                if (it == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, it);
                }
                String it2 = entity.intro;
                if (it2 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, it2);
                }
                String it3 = entity.kind;
                if (it3 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, it3);
                }
                String it4 = entity.wordCount;
                if (it4 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, it4);
                }
                String it5 = entity.latestChapterTitle;
                if (it5 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, it5);
                }
                statement.bindText(9, entity.sourceUrl);
                statement.bindText(10, entity.sourceName);
                statement.bindText(11, entity.bookUrl);
                statement.bindText(12, entity.tocUrl);
                statement.bindLong(13, entity.totalChapters);
                statement.bindLong(14, entity.durChapterIndex);
                statement.bindLong(15, entity.durChapterPos);
                String it6 = entity.durChapterTitle;
                if (it6 == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindText(16, it6);
                }
                // inShelf is stored as 1 or 0, as are isVolume and enabled in the other two kinds.
                statement.bindLong(17, (long) (entity.inShelf ? 1 : 0));
                statement.bindLong(18, entity.addedAt);
                statement.bindLong(19, entity.lastReadAt);
                statement.bindLong(20, entity.lastCheckAt);
                statement.bindLong(21, entity.newChapters);
                return;
            }
            case 1: {
                // Chapters row, five placeholders: no field is bound as NULL, so bookId, title and
                // url go to bindText as they are.
                ChapterEntity chapterEntity = (ChapterEntity) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(chapterEntity, "entity");
                statement.bindText(1, chapterEntity.bookId);
                // The chapter index goes into the column named idx.
                statement.bindLong(2, chapterEntity.idx);
                statement.bindText(3, chapterEntity.title);
                statement.bindText(4, chapterEntity.url);
                statement.bindLong(5, (long) (chapterEntity.isVolume ? 1 : 0));
                return;
            }
            default: {
                // Sources row, seven placeholders: only groupName may be NULL, enabled is stored
                // as 1 or 0, and sortOrder is stored as a long.
                SourceEntity sourceEntity = (SourceEntity) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(sourceEntity, "entity");
                statement.bindText(1, sourceEntity.url);
                statement.bindText(2, sourceEntity.name);
                String it7 = sourceEntity.groupName;
                if (it7 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, it7);
                }
                statement.bindLong(4, (long) (sourceEntity.enabled ? 1 : 0));
                statement.bindText(5, sourceEntity.json);
                statement.bindLong(6, sourceEntity.sortOrder);
                statement.bindText(7, sourceEntity.origin);
                return;
            }
        }
    }

    @Override
    protected final String createQuery() {
        switch (kind) {
            case 0:
                // Plain INSERT: if the books table has a key or unique column that the row
                // repeats, SQLite raises a constraint error instead of overwriting.
                return "INSERT INTO `books` (`bookId`,`name`,`author`,`coverUrl`,`intro`,`kind`,`wordCount`,`latestChapterTitle`,`sourceUrl`,`sourceName`,`bookUrl`,`tocUrl`,`totalChapters`,`durChapterIndex`,`durChapterPos`,`durChapterTitle`,`inShelf`,`addedAt`,`lastReadAt`,`lastCheckAt`,`newChapters`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 1:
                // INSERT OR REPLACE: a row that conflicts with an existing one on a unique key
                // replaces the old row rather than failing.
                return "INSERT OR REPLACE INTO `chapters` (`bookId`,`idx`,`title`,`url`,`isVolume`) VALUES (?,?,?,?,?)";
            default:
                // Plain INSERT like the books query, with columns in the order bind uses for
                // sources.
                return "INSERT INTO `sources` (`url`,`name`,`groupName`,`enabled`,`json`,`sortOrder`,`origin`) VALUES (?,?,?,?,?,?,?)";
        }
    }
}
