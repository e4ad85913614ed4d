/*
 * Holds the list of reading guides from the subjects endpoint. Each entry carries an id, title,
 * subtitle and cover as strings. There are only getters, so nothing here changes the data once it
 * has been filled.
 */
package com.syrivel.longmendao.bean;

import java.util.List;

/**
 * 导读列表（GET lectures/subjects/）
 */
public class MySubjectsBean {

    private List<SubjectsBean> subjects;

    public List<SubjectsBean> getSubjects() {
        return subjects;
    }

    public static class SubjectsBean {
        private String subject_id;
        private String title;
        private String subtitle;
        private String cover;

        public String getSubject_id() {
            return subject_id;
        }

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getCover() {
            return cover;
        }
    }
}
