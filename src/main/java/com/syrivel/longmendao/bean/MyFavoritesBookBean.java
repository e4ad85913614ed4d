/*
 * Models favourited books. Each favourite wraps a product in content_object, which carries display
 * fields, author entries under extra.book, and the lower bound of price_range.
 */
package com.syrivel.longmendao.bean;

import java.util.List;

/**
 * 我收藏的书籍（GET account/favorites/?type=product）
 */
public class MyFavoritesBookBean {

    /**
     * No initializer, so this is null until populated.
     */
    private List<FavoritesBean> favorites;

    public List<FavoritesBean> getFavorites() {
        return favorites;
    }

    public static class FavoritesBean {
        private ContentObjectBean content_object;

        public ContentObjectBean getContent_object() {
            return content_object;
        }

        public static class ContentObjectBean {
            private String product_id;
            private String name;
            private String thumbnail;
            private String short_description;
            private ExtraBean extra;
            private PriceRangeBean price_range;

            public String getProduct_id() {
                return product_id;
            }

            public String getName() {
                return name;
            }

            public String getThumbnail() {
                return thumbnail;
            }

            public String getShort_description() {
                return short_description;
            }

            public ExtraBean getExtra() {
                return extra;
            }

            public PriceRangeBean getPrice_range() {
                return price_range;
            }

            public static class ExtraBean {
                /**
                 * Because this is a list, several author entries are possible. getBook().get(0)
                 * throws IndexOutOfBoundsException on an empty list and NullPointerException when
                 * book is unset.
                 */
                private List<BookBean> book;

                public List<BookBean> getBook() {
                    return book;
                }

                public static class BookBean {
                    private String author;

                    public String getAuthor() {
                        return author;
                    }
                }
            }

            public static class PriceRangeBean {
                /**
                 * Only the lower bound of the range is kept. For example, variants at 3900 and
                 * 5900 would be shown through lowest alone.
                 */
                private int lowest;

                public int getLowest() {
                    return lowest;
                }
            }
        }
    }
}
