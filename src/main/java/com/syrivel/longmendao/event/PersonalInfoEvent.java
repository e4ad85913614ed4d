/*
 * Event carrying an int type code and an untyped data payload; both are fixed at construction. A
 * receiver must branch on the type before casting data to the class that type implies.
 */
package com.syrivel.longmendao.event;

/**
 * 个人信息更新事件
 * type：1 修改身份（data为gender字符串），2 添加宝宝（data为BabyBean），3 修改宝宝（data为BabyBean.BabiesBean）
 */
public class PersonalInfoEvent {

    private int type;
    private Object data;

    public PersonalInfoEvent(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public Object getData() {
        return data;
    }
}
