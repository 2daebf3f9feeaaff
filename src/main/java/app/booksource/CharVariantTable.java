package app.booksource;

/**
 * 異體字對照表。
 */
public abstract class CharVariantTable
{
    // 常見異體字對照表（異體字 → 標準字）
    public static final Object variants = kotlin.collections.MapsKt.mapOf(new kotlin.Pair[]{new kotlin.Pair(Character.valueOf('\u7232'), Character.valueOf('\u70ba')), new kotlin.Pair(Character.valueOf('\u50de'), Character.valueOf('\u507d')), new kotlin.Pair(Character.valueOf('\u88cf'), Character.valueOf('\u88e1')), new kotlin.Pair(Character.valueOf('\u7dab'), Character.valueOf('\u7dda')), new kotlin.Pair(Character.valueOf('\u8846'), Character.valueOf('\u773e')), new kotlin.Pair(Character.valueOf('\u5553'), Character.valueOf('\u555f')), new kotlin.Pair(Character.valueOf('\u5cef'), Character.valueOf('\u5cf0')), new kotlin.Pair(Character.valueOf('\u7fa3'), Character.valueOf('\u7fa4')), new kotlin.Pair(Character.valueOf('\u9dc4'), Character.valueOf('\u96de')), new kotlin.Pair(Character.valueOf('\u7240'), Character.valueOf('\u5e8a')), new kotlin.Pair(Character.valueOf('\u9eaa'), Character.valueOf('\u9eb5')), new kotlin.Pair(Character.valueOf('\u752f'), Character.valueOf('\u5be7')), new kotlin.Pair(Character.valueOf('\u7740'), Character.valueOf('\u8457'))});
}
