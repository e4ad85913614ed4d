/*
 * Holds a cart grouped by store, where each CartBean carries group totals and its product lines
 * down to the variant and sale price. Because setCart wraps a lone group into a one-element list,
 * code that reads getCart handles both the full cart and the single-group response.
 */
package com.syrivel.longmendao.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车（GET mall/cart/），按店铺分组；立即购买（GET mall/buy/products/）只返回一个 CartBean
 */
public class MallCartBean {

    private List<CartBean> cart;

    public List<CartBean> getCart() {
        return cart;
    }

    /**
     * 把立即购买返回的单个分组包成购物车，好走同一个 onSuccess
     */
    public MallCartBean setCart(CartBean cartBean) {
        // Replaces any existing list rather than appending to it, so calling setCart twice keeps
        // only the last group.
        cart = new ArrayList<>();
        // A null argument is stored as-is, which gives a list holding one null element.
        cart.add(cartBean);
        // Returns this so the call can be chained. For example, new
        // MallCartBean().setCart(group).getCart().size() is 1.
        return this;
    }

    /**
     * One store's group. quantity and amount are taken as sent, and nothing here recomputes them
     * from cart_products.
     */
    public static class CartBean {
        private String name;
        private int quantity;
        private int amount;
        private List<CartProductsBean> cart_products;

        public String getName() {
            return name;
        }

        public int getQuantity() {
            return quantity;
        }

        public int getAmount() {
            return amount;
        }

        public List<CartProductsBean> getCart_products() {
            return cart_products;
        }

        public static class CartProductsBean {
            private int quantity;
            /**
             * Whether this line is ticked; it reads false when unset.
             */
            private boolean selected;
            private ProductBean product;

            public int getQuantity() {
                return quantity;
            }

            public boolean isSelected() {
                return selected;
            }

            public ProductBean getProduct() {
                return product;
            }

            public static class ProductBean {
                private String name;
                private String thumbnail;
                private String short_description;
                private VariantBean variant;

                public String getName() {
                    return name;
                }

                public String getThumbnail() {
                    return thumbnail;
                }

                public String getShort_description() {
                    return short_description;
                }

                public VariantBean getVariant() {
                    return variant;
                }

                public static class VariantBean {
                    private String variant_id;
                    private PricesBean prices;

                    public String getVariant_id() {
                        return variant_id;
                    }

                    public PricesBean getPrices() {
                        return prices;
                    }

                    public static class PricesBean {
                        /**
                         * An integer price with no unit conversion in this class.
                         */
                        private int sale_price;

                        public int getSale_price() {
                            return sale_price;
                        }
                    }
                }
            }
        }
    }
}
