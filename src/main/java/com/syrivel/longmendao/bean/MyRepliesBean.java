/*
 * Models replies and comments as a tree of nested beans filled by Gson. Each ResponsesBean pairs a
 * comment or reply with the post it belongs to, and a reply also points to the item it answers.
 * @SerializedName maps the fields whose names end in X back to the JSON keys content and author,
 * which keeps them apart from the outer fields of the same name.
 */
package com.syrivel.longmendao.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 我的回复（GET account/replies/），评论我的（GET account/notifications/comments/）。
 * response 是这条评论或回复本身，response_to 是它所在的动态
 */
public class MyRepliesBean {

    /**
     * Gson leaves absent fields at their defaults, so this is null when the response has no
     * responses key.
     */
    private List<ResponsesBean> responses;

    public List<ResponsesBean> getResponses() {
        return responses;
    }

    public static class ResponsesBean {
        private ResponseBean response;
        private ResponseToBean response_to;

        public ResponseBean getResponse() {
            return response;
        }

        public ResponseToBean getResponse_to() {
            return response_to;
        }

        public static class ResponseBean {
            /**
             * comment 或 reply
             */
            private String content_type;
            private ContentObjectBean content_object;

            public String getContent_type() {
                return content_type;
            }

            public ContentObjectBean getContent_object() {
                return content_object;
            }

            public static class ContentObjectBean {
                private String content;
                /**
                 * The creation time is kept as an unparsed string.
                 */
                private String created;
                private AuthorBean author;
                /**
                 * 被回复的评论或回复，content_type 为 comment 时没有
                 */
                private ReplyToBean reply_to;

                public String getContent() {
                    return content;
                }

                public String getCreated() {
                    return created;
                }

                public AuthorBean getAuthor() {
                    return author;
                }

                /**
                 * For a plain comment, getReply_to().getContent_object().getContentX() throws
                 * NullPointerException, because reply_to is absent in that case.
                 */
                public ReplyToBean getReply_to() {
                    return reply_to;
                }

                public static class AuthorBean {
                    private String nickname;
                    private String avatar;

                    public String getNickname() {
                        return nickname;
                    }

                    public String getAvatar() {
                        return avatar;
                    }
                }

                /**
                 * The item being answered, which is itself a comment or a reply according to
                 * content_type. Only its text and its author's nickname are kept.
                 */
                public static class ReplyToBean {
                    private String content_type;
                    private ContentObject content_object;

                    public String getContent_type() {
                        return content_type;
                    }

                    public ContentObject getContent_object() {
                        return content_object;
                    }

                    public static class ContentObject {
                        /**
                         * Maps the JSON key content onto contentX, so the Java name differs while
                         * the key in the JSON stays content.
                         */
                        @SerializedName("content")
                        private String contentX;
                        /**
                         * The same kind of mapping for author. AuthorBeanX keeps the nickname but
                         * not the avatar that the outer AuthorBean has.
                         */
                        @SerializedName("author")
                        private AuthorBeanX authorX;

                        public String getContentX() {
                            return contentX;
                        }

                        public AuthorBeanX getAuthorX() {
                            return authorX;
                        }

                        /**
                         * A separate nickname-only type rather than a reuse of the outer
                         * AuthorBean.
                         */
                        public static class AuthorBeanX {
                            private String nickname;

                            public String getNickname() {
                                return nickname;
                            }
                        }
                    }
                }
            }
        }

        /**
         * The post the reply sits under. Its content_object carries post_id, so every entry can be
         * traced back to a post.
         */
        public static class ResponseToBean {
            private ContentObjectBean content_object;

            public ContentObjectBean getContent_object() {
                return content_object;
            }

            /**
             * 动态
             */
            public static class ContentObjectBean {
                /**
                 * The path from a list entry is getResponse_to().getContent_object().getPost_id().
                 */
                private String post_id;
                private String content;
                private String cover;
                private AuthorBean author;

                public String getPost_id() {
                    return post_id;
                }

                public String getContent() {
                    return content;
                }

                public String getCover() {
                    return cover;
                }

                public AuthorBean getAuthor() {
                    return author;
                }

                /**
                 * The post author, with the nickname only. This file has three different author
                 * types whose fields overlap.
                 */
                public static class AuthorBean {
                    private String nickname;

                    public String getNickname() {
                        return nickname;
                    }
                }
            }
        }
    }
}
