/*
 * Response that lists membership plans, each with a name, a discount price and an original price.
 */
package com.norralin.map.beans;

import java.util.List;

public class VipBean {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String membershipName;
        /**
         * Prices stay as the strings received. No parsing or currency handling happens here.
         */
        private String discountPrice;
        private String originalPrice;

        public String getMembershipName() {
            return membershipName;
        }

        public String getDiscountPrice() {
            return discountPrice;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }
    }
}
