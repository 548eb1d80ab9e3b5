/*
 * Maps one info XML element onto nine typed fields through Simple XML annotations and exposes each
 * field through a getter and a setter. The four Integer fields are parsed from element text, so
 * non-numeric text there fails the read. The String fields take the text as it is. Instances can
 * also be built directly through the full constructor.
 */
package com.calmeno.clb.mvp.model.api.xml;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * strict false makes Simple XML ignore child elements of info that no field names, so extra tags
 * in the reply do not break parsing.
 */
@Root(name = "info", strict = false)
public class MyComment {
    @Element(name = "id")
    private Integer id;
    @Element(name = "title")
    private String title;
    @Element(name = "body")
    private String body;
    @Element(name = "url")
    private String url;
    @Element(name = "pubDate")
    private String pubDate;
    @Element(name = "authoruid")
    private Integer authoruid;
    @Element(name = "authorname")
    private String authorname;
    @Element(name = "commentCount")
    private Integer commentCount;
    @Element(name = "documentType")
    private Integer documentType;

    public MyComment() {
    }

    /**
     * Arguments are positional and several share a type, so swapping title and body, or authoruid
     * and commentCount, still compiles; keep the argument order matched to the fields.
     */
    public MyComment(Integer id, String title, String body, String url, String pubDate, Integer authoruid,
                     String authorname, Integer commentCount, Integer documentType) {
        this.id = id;
        this.title = title;
        this.body = body;
        this.url = url;
        this.pubDate = pubDate;
        this.authoruid = authoruid;
        this.authorname = authorname;
        this.commentCount = commentCount;
        this.documentType = documentType;
    }

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getUrl() {
        return url;
    }

    public String getPubDate() {
        return pubDate;
    }

    public Integer getAuthoruid() {
        return authoruid;
    }

    public String getAuthorname() {
        return authorname;
    }

    public Integer getCommentCount() {
        return commentCount;
    }

    public Integer getDocumentType() {
        return documentType;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setPubDate(String pubDate) {
        this.pubDate = pubDate;
    }

    public void setAuthoruid(Integer authoruid) {
        this.authoruid = authoruid;
    }

    public void setAuthorname(String authorname) {
        this.authorname = authorname;
    }

    public void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
    }

    public void setDocumentType(Integer documentType) {
        this.documentType = documentType;
    }
}
