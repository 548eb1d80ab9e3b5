/*
 * Describes a course as a list of sections, each with a name and a list of lessons, plus
 * course-level pricing, author, star and like fields. Counts and prices are mostly text, while
 * is_buy, share_person, is_like and mStar are ints that read 0 when absent. Only the lesson type
 * ListsBean has setters, for my_duration and play, so per-lesson state can change while everything
 * else stays as filled.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

public class CommerceCollegeMyCourseDetail {
    /**
     * Null if no sections were filled; each DetailBean groups its lessons under a name.
     */
    private List<DetailBean> detail;
    private int is_buy;
    private String is_share;
    private String price;
    private String id;
    private int share_person;
    private String share_price;
    private String share_numbers;
    private String author_thumb;
    private String author;
    private String intro;
    private String title;
    private String learn;
    /**
     * star is text and mStar is a separate int; nothing here derives one from the other.
     */
    private String star;
    private String thumb;
    private String author_id;
    private int is_like;
    private String course_desc;
    private String type;
    private String buycount;
    private String like;
    /**
     * Its getter is named getmStar with a lowercase m, so search for that spelling when tracing
     * use.
     */
    private int mStar;
    private String author_intro;

    public List<DetailBean> getDetail() {
        return detail;
    }

    public int getIs_buy() {
        return is_buy;
    }

    public String getIs_share() {
        return is_share;
    }

    public String getPrice() {
        return price;
    }

    public String getId() {
        return id;
    }

    public int getShare_person() {
        return share_person;
    }

    public String getShare_price() {
        return share_price;
    }

    public String getShare_numbers() {
        return share_numbers;
    }

    public String getAuthor_thumb() {
        return author_thumb;
    }

    public String getAuthor() {
        return author;
    }

    public String getIntro() {
        return intro;
    }

    public String getTitle() {
        return title;
    }

    public String getLearn() {
        return learn;
    }

    public String getStar() {
        return star;
    }

    public String getThumb() {
        return thumb;
    }

    public String getAuthor_id() {
        return author_id;
    }

    public int getIs_like() {
        return is_like;
    }

    public String getCourse_desc() {
        return course_desc;
    }

    public String getType() {
        return type;
    }

    public String getBuycount() {
        return buycount;
    }

    public String getLike() {
        return like;
    }

    public int getmStar() {
        return mStar;
    }

    public String getAuthor_intro() {
        return author_intro;
    }

    public static class DetailBean {
        private List<ListsBean> lists;
        private String name;

        public List<ListsBean> getLists() {
            return lists;
        }

        public String getName() {
            return name;
        }

        public static class ListsBean {
            private String is_free;
            /**
             * free_time is a long while duration is text and my_duration an int, so comparing them
             * needs parsing and matching units outside this class.
             */
            private long free_time;
            private String cover;
            private String title;
            private int my_duration;
            private String id;
            private String duration;
            /**
             * play starts false for each lesson and is changed only through setPlay; nothing here
             * clears it on other lessons, so keeping a single playing lesson is up to the caller.
             */
            private boolean play;
            private String update_time;

            public String getIs_free() {
                return is_free;
            }

            public long getFree_time() {
                return free_time;
            }

            public String getCover() {
                return cover;
            }

            public String getTitle() {
                return title;
            }

            public int getMy_duration() {
                return my_duration;
            }

            /**
             * Overwrites the stored value with no bounds check, so negative values or values past
             * duration are kept as given.
             */
            public void setMy_duration(int my_duration) {
                this.my_duration = my_duration;
            }

            public String getId() {
                return id;
            }

            public String getDuration() {
                return duration;
            }

            public boolean isPlay() {
                return play;
            }

            public void setPlay(boolean play) {
                this.play = play;
            }

            public String getUpdate_time() {
                return update_time;
            }
        }
    }
}
