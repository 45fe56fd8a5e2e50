/*
 * Carries one invite entry as public fields with plain getters and setters (an id, a member level
 * name, a name, a logo string and an integer status), none converted on read or write.
 */
package com.quanedex.hqbossapp.mine.model;

public class InviteBean {


    /**
     * id : 221
     * memberLevelName : E1-1
     * status : 0
     */

    public String id;
    public String memberLevelName;
    public String name;
    public String offlineshopLogo;
    /**
     * A primitive int, so a status that is never set reads 0, the same value the sample status
     * shows.
     */
    public int status;

    public String getId() {
        return id;
    }

    public String getMemberLevelName() {
        return memberLevelName;
    }

    public String getName() {
        return name;
    }

    public String getOfflineshopLogo() {
        return offlineshopLogo;
    }

    public int getStatus() {
        return status;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMemberLevelName(String memberLevelName) {
        this.memberLevelName = memberLevelName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOfflineshopLogo(String offlineshopLogo) {
        this.offlineshopLogo = offlineshopLogo;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
