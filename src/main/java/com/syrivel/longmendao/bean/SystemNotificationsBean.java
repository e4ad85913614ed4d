/*
 * The same SystemMessagesBean type is used both for list entries and for the detail response, so
 * one row type can serve both. created is kept as an unparsed string.
 */
package com.syrivel.longmendao.bean;

import java.util.List;

/**
 * 系统通知列表（GET account/notifications/system/）；通知详情
 * （GET account/notifications/system/{message_id}/）只返回一个 SystemMessagesBean
 */
public class SystemNotificationsBean {

    private List<SystemMessagesBean> system_messages;

    public List<SystemMessagesBean> getSystem_messages() {
        return system_messages;
    }

    public static class SystemMessagesBean {
        /**
         * message_id is the value that goes into the path of the detail request.
         */
        private String message_id;
        private String title;
        private String brief;
        private String content;
        private String created;

        public String getMessage_id() {
            return message_id;
        }

        public String getTitle() {
            return title;
        }

        public String getBrief() {
            return brief;
        }

        public String getContent() {
            return content;
        }

        public String getCreated() {
            return created;
        }
    }
}
