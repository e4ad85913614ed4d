/*
 * Holds the product list returned for a course's related books and for a coupon's usable products.
 * Field names copy the response's snake_case keys. ExtraBean and PriceRangeBean nest inside each
 * product.
 */
package com.syrivel.longmendao.bean;

import java.util.List;

/**
 * 商品列表：课程关联书籍（GET lectures/{lecture_id}/related_products/），
 * 优惠券可用商品（GET coupons/{coupon_id}/products/）
 */
public class ProductBean {

    /**
     * Stays null unless the response fills it, and getProducts hands it back unchanged.
     */
    private List<ProductsBean> products;

    public List<ProductsBean> getProducts() {
        return products;
    }

    public static class ProductsBean {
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

        /**
         * Only the book entry of a product's extra details is mapped. Its author list is read
         * through getBook.
         */
        public static class ExtraBean {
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

        /**
         * Of the product's price range, only the lowest price is kept, as a whole number.
         */
        public static class PriceRangeBean {
            private int lowest;

            public int getLowest() {
                return lowest;
            }
        }
    }
}
