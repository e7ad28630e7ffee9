/*
 * Read-only model of the pay-method list reply. Each ReturnMapBean is one method identified by a
 * numeric id, with a display name, an image, and the isShow and money strings.
 */
package com.company.project.tabuser.view.profit.model;

import java.util.List;

/**
 * queryAppPayMethodList 的整个应答: returnMap 为可用的支付方式。
 */
public class PayListBean {
    private List<ReturnMapBean> returnMap;

    public List<ReturnMapBean> getReturnMap() {
        return returnMap;
    }

    public static class ReturnMapBean {
        private int id;//1 支付宝 2 微信 4 余额
        private String name;
        private String img;
        /**
         * A string flag, so compare it with "1" as a string, not as an int.
         */
        private String isShow;//"1" 余额不足
        private String money;//余额

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public String getIsShow() {
            return isShow;
        }

        public String getMoney() {
            return money;
        }
    }
}
