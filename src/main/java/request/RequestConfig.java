package request;

import listeners.StringBuilderHelper;

import java.util.ArrayList;

/**
 * Keeps only url, headers, queries and body; the method and content type are checked but not
 * stored.
 */
public final class RequestConfig {

  public final String url;
  public final ArrayList headers;
  public final ArrayList queries;
  public final String body;

  /**
   * @param url 请求 URL
   * @param method 请求方法（经校验）
   * @param contentBodyType 正文类型（经校验）
   * @param contentBody 正文内容
   * @param headers 请求头列表
   * @param queries 查询参数列表
   * @param userName 用户名
   * @param password 用户密码
   * @param body 保存到 body 字段的正文
   */
  public RequestConfig(
      final String url,
      final int method,
      final int contentBodyType,
      final String contentBody,
      final ArrayList headers,
      final ArrayList queries,
      final String userName,
      final String password,
      final String body) {

    // Both checks run before any field is set, so an invalid option stops construction.
    StringBuilderHelper.checkOption(method, "method");
    StringBuilderHelper.checkOption(contentBodyType, "type");

    this.url = url;
    this.headers = headers;
    this.queries = queries;
    this.body = body;
  }
}
