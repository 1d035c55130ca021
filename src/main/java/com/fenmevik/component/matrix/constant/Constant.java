/*
 * Block type codes that FragmentMatrixIndex.setData compares with each block's type; only TownList
 * and LinkType add entries there.
 */
package com.fenmevik.component.matrix.constant;

public class Constant {

    public static class SubType {
        /**
         * 列表
         */
        public static final int TownList = 42;

        /**
         * 板块
         */
        public static final int MatrixList = 45;

        /**
         * 跳转
         */
        public static final int LinkType = 121;
        /**
         * 乡镇头图
         */
        public static final int MatrixIntro = 65;
    }

}
