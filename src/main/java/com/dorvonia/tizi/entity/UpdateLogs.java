/*
 * Holds one log entry's content, creation time and record number as three strings, with plain
 * accessors and no checks.
 */
package com.dorvonia.tizi.entity;

/**
 * One change-log entry.
 */
public class UpdateLogs {

    private String content;
    /**
     * The time stays text, so ordering entries by it is a string sort and gives time order only
     * when every value has the same fixed-width format.
     */
    private String createTime;
    private String recordNumber;

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getRecordNumber() {
        return recordNumber;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setRecordNumber(String recordNumber) {
        this.recordNumber = recordNumber;
    }
}
