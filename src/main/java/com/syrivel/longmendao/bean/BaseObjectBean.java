package com.syrivel.longmendao.bean;

/**
 * 包装类型，只出现在几个还没有接上接口的页面的 onSuccess 签名里
 * （BaseObjectBean&lt;LoginBean&gt;）：没有接口返回它，也没有代码读取它的内容。
 *
 * @param <T> 被包装的 bean 类型
 */
public class BaseObjectBean<T> {
}
