/*
 * Models a three-level goods category tree. A first-level class holds a list of second-level
 * classes, and each of those holds a list of leaf goods with an id and a name. Only the top level
 * implements IPickerViewData, answering the picker with its first-level name.
 */
package com.dorvonia.tizi.entity;

import java.util.List;

import com.contrarywind.interfaces.IPickerViewData;

public class GoodsInfo implements IPickerViewData {
    private String firClassId ;
    private String firClassName ;
    /**
     * Stored and returned by reference, not copied. A list changed after setSecGoodsInfo is
     * therefore seen by every holder of this object.
     */
    private List<SecClass> secGoodsInfos ;
    public void setFirClassId(String firClassId) {
        this.firClassId = firClassId;
    }

    public void setFirClassName(String firClassName) {
        this.firClassName = firClassName;
    }

    public void setSecGoodsInfo(List<SecClass> secGoodsInfo) {
        this.secGoodsInfos = secGoodsInfo;
    }

    public String getFirClassId() {
        return firClassId;
    }

    public String getFirClassName() {
        return firClassName;
    }

    public List<SecClass> getSecGoodsInfo() {
        return secGoodsInfos;
    }

    @Override
    public String getPickerViewText() {
        return  firClassName;
    }

    /**
     * Neither nested level implements IPickerViewData, so they cannot be given to the picker as items
     * directly.
     */
    public static class SecClass{
        public void setSecClassId(String secClassId) {
            this.secClassId = secClassId;
        }

        public void setSecClassName(String secClassName) {
            this.secClassName = secClassName;
        }

        public void setTrdGoodsInfo(List<TrdGoodsInfo> trdGoodsInfo) {
            this.trdGoodsInfo = trdGoodsInfo;
        }

        public String getSecClassId() {
            return secClassId;
        }

        public String getSecClassName() {
            return secClassName;
        }

        public List<TrdGoodsInfo> getTrdGoodsInfo() {
            return trdGoodsInfo;
        }

        /**
         * Fields are declared after their accessors, and the list is held by reference like the
         * top-level one.
         */
        private String secClassId ;
        private String secClassName ;
        private List<TrdGoodsInfo> trdGoodsInfo;


        /**
         * Leaf level: an id and a name with no further nesting, so the tree is at most three
         * levels deep.
         */
        public static class TrdGoodsInfo{
            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            private String goodsId ;
            private String goodsName ;

        }
    }
}
