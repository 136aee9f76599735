/*
 * Contact and identity strings for the agent behind an advertisement, nested in ADData as
 * appAdvertAgent. Each of the four fields has a plain setter and getter with no validation, so any
 * of them may be null.
 */
package com.evdeno.lelife.netMoudle.entity.ad;

public class AppAdvertAgentEntity {
    private String agentPhone;

    private String agentEmail;

    private String appAdvertAgentName;

    /**
     * The code is kept separately from the agent name, and neither is derived from the other.
     */
    private String appAdvertAgentCode;

    public void setAgentPhone(String agentPhone) {
        this.agentPhone = agentPhone;
    }

    public void setAgentEmail(String agentEmail) {
        this.agentEmail = agentEmail;
    }

    public void setAppAdvertAgentName(String appAdvertAgentName) {
        this.appAdvertAgentName = appAdvertAgentName;
    }

    public void setAppAdvertAgentCode(String appAdvertAgentCode) {
        this.appAdvertAgentCode = appAdvertAgentCode;
    }

    public String getAgentPhone() {
        return agentPhone;
    }

    public String getAgentEmail() {
        return agentEmail;
    }

    public String getAppAdvertAgentName() {
        return appAdvertAgentName;
    }

    public String getAppAdvertAgentCode() {
        return appAdvertAgentCode;
    }
}
