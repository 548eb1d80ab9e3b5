/*
 * Maps an XML reply whose root element is epay onto two string fields, retcode and retmsg, and
 * prints both in toString.
 */
package com.calmeno.clb.mvp.model.api.xml;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * With strict set to false, Simple XML skips child elements of epay that no field names, instead
 * of failing the read.
 */
@Root(name = "epay", strict = false)
public class CommentPage {
    @Element(name = "retcode")
    private String retcode;
    @Element(name = "retmsg")
    private String retmsg;

    public CommentPage() {
    }

    public CommentPage(String retcode, String retmsg) {
        this.retcode = retcode;
        this.retmsg = retmsg;
    }

    @Override
    public String toString() {
        return "CommentPage{" +
                "retcode='" + retcode + '\'' +
                ", retmsg='" + retmsg + '\'' +
                '}';
    }
}
