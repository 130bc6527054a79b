package com.dorvonia.tizi.bean;

/**
 * A notice the user has opened, kept in the local database (table NOTICE) so the list can show it as read.
 */
public class Notice {
    private Long id;
    private int noticeId;
    private int state;

    public Notice() {
    }

    public Notice(Long id, int noticeId, int state) {
        this.id = id;
        this.noticeId = noticeId;
        this.state = state;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getNoticeId() {
        return noticeId;
    }

    public void setNoticeId(int noticeId) {
        this.noticeId = noticeId;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
