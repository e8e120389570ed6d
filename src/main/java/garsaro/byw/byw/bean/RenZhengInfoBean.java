package garsaro.byw.byw.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

// Only logged by RenZhengInfoActivity; any JSON object parses.
@JsonIgnoreProperties(ignoreUnknown = true)
public class RenZhengInfoBean {
}
