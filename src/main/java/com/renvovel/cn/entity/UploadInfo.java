/*
 * Mutable holder, filled through its setters or by a JSON library through the no-arg constructor.
 * It carries the target bucket and region, the object key to write, and a temporary secret id,
 * secret key and session token. The getters return the fields as they are, without checks or
 * defaults.
 */
package com.renvovel.cn.entity;

import java.io.Serializable;

/**
 * Temporary upload credentials and the object key for one file upload.
 */
public class UploadInfo implements Serializable {
    private String key;
    private String region;
    private String bucketName;
    private String tmpSecretId;
    private String tmpSecretKey;
    private String sessionToken;
    /**
     * Boxed Long, so it stays null when the answer omits it instead of reading as 0 seconds.
     */
    private Long currentUtcSeconds;

    public UploadInfo() {
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getBucketName() {
        return bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public String getTmpSecretId() {
        return tmpSecretId;
    }

    public void setTmpSecretId(String tmpSecretId) {
        this.tmpSecretId = tmpSecretId;
    }

    public String getTmpSecretKey() {
        return tmpSecretKey;
    }

    public void setTmpSecretKey(String tmpSecretKey) {
        this.tmpSecretKey = tmpSecretKey;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    public Long getCurrentUtcSeconds() {
        return currentUtcSeconds;
    }

    public void setCurrentUtcSeconds(Long currentUtcSeconds) {
        this.currentUtcSeconds = currentUtcSeconds;
    }
}
