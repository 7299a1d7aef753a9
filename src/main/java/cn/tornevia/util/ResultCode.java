package cn.tornevia.util;

public class ResultCode {
    /**
     * Values are strings compared against the response code; "-1" signals a system error worth
     * retrying later.
     */
    static final String SYSTEM_ERROR = "-1";//系统错误，稍候重试

    /**
     * 00000：服务请求成功
     */
    static final String SUCCESS = "00000";
    /**
     * 10001：签名错误，请核对签名算法
     */
    static final String ERROR_10001 = "10001";//    签名错误，请核对签名算法
    //    10002：客户 token 已过期，请重新登录
    static final String ERROR_10002 = "10002";//    客户 token 已过期，请重新登录
    //    10003：公钥不存在，请先上传公钥
    static final String ERROR_10003 = "10003";//    公钥不存在，请先上传公钥
    //    10004：请求过于频繁，请稍后再试
    static final String ERROR_10004 = "10004";//    请求过于频繁，请稍后再试
    //    10005：用户没有登录，请先登录
    static final String ERROR_10005 = "10005";//    用户没有登录，请先登录
    //    20001：token 未创建，请检查用户 token 是否存在
    static final String ERROR_20001 = "20001";//    token 未创建，请检查用户 token 是否存在
    //    20002：无效的 accessToken
    static final String ERROR_20002 = "20002";//    无效的 accessToken
    //    40003：无效的 access_token
    static final String ERROR_40003 = "40003";//    无效的 access_token
    //    40004：无效的 token
    static final String ERROR_40004 = "40004";//    无效的 token
    //    40005：该动态密码可能已失效，请重试
    static final String ERROR_40005 = "40005";//    该动态密码可能已失效，请重试
}
