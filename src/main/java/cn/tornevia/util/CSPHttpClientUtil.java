package cn.tornevia.util;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;

public class CSPHttpClientUtil {

    /**
     * 发送JSON格式的POST请求
     *
     * Posts param as application/json in the given charset with every header of the map and
     * returns the response body decoded in that charset, whatever the HTTP status; with
     * noNeedResponse the body is not read and null is returned.
     */
    public static String post(String url, JSONObject param, String charset, boolean noNeedResponse, Map<String, String> headers) throws Exception {
        HttpPost httpPost = new HttpPost(url);
        // A null param throws here, before anything is sent. With charset UTF-8, the Content-Type
        // sent is "application/json; charset=UTF-8".
        httpPost.setEntity(new StringEntity(param.toJSONString(), ContentType.create("application/json", charset)));
        // headers must not be null. A repeated name replaces the earlier value.
        for (Map.Entry<String, String> header : headers.entrySet()) {
            httpPost.setHeader(header.getKey(), header.getValue());
        }
        // A new client is made per call and closed with the response. A refused connection throws
        // from execute.
        try (CloseableHttpClient client = HttpClients.createDefault();
             CloseableHttpResponse response = client.execute(httpPost)) {
            if (noNeedResponse) {
                return null;
            }
            // charset only applies when the response names none; otherwise the response's own
            // charset decodes the body.
            return EntityUtils.toString(response.getEntity(), charset);
        }
    }
}
