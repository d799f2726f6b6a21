/*
 * Wraps the app's HTTP calls so that each outcome reaches the caller as an android.os.Message on
 * its Handler. Each method checks connectivity, most show an NGHud loading overlay, and each then
 * calls a UserService request with a ServiceCallback that parses the JSON reply. Replies share one
 * envelope: an integer status compared with SUCCESS, a data field parsed into a bean or a list of
 * the given class through FastJsonUtils, a message text, a token passed to SystemConfig.setToken,
 * and flags (show_error, hide_error, jump_type, error_code or code) that decide whether text and
 * codes reach the handler. Callers read msg.what as the status, msg.obj as a bean, list or text,
 * arg2 as a decoded server code, and arg1 as an index or verify-code flag. On rejected replies,
 * several methods clear login data through ApplicationHelper and post LoginoutOrin(false) on the
 * default EventBus.
 */
package com.solvovo.mobile.vk.common.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.view.NGHud;
import com.solvovo.mobile.vk.eventbus.LoginoutOrin;
import com.solvovo.mobile.vk.ngps.model.User;
import com.solvovo.mobile.vk.service.IUserService;
import com.solvovo.mobile.vk.service.impl.ServiceCallback;
import com.solvovo.mobile.vk.service.impl.UserService;
import com.solvovo.mobile.yplaf.SystemTool;
import com.solvovo.mobile.yplaf.helper.PreferenceHelper;
import com.solvovo.mobile.yplaf.http.StringParams;
import com.solvovo.mobile.yplaf.ui.ViewInject;
import com.solvovo.mobile.yplaf.util.Logger;
import com.solvovo.mobile.yplaf.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds only static members and keeps no per-request state; everything a reply needs is captured
 * by the anonymous ServiceCallback built for each call.
 */
public class AnalyzeUtils {

	/**
	 * Put in msg.what on network, parse and transport failures. Most methods also use it for
	 * rejected replies, but getUrl, getMsgLogin and getLoginInfo forward the server's own status
	 * instead, so callers of those can see other values.
	 */
	public static final int FAILURE = 0;
	/**
	 * Matched against the reply's status field; success messages copy that status into msg.what,
	 * so they carry this value.
	 */
	public static final int SUCCESS = 1;
	public static final int DATAFAILE = 1003;

	private static final int NOT_ENOUGH_MONEY = 590;
	private static final int TRADE_HAS_PAIED = 791;
	private static final int TRADE_CODE_WRONG = 792;

	public static final String URL_API_HOST = "";

	/** 分配摄入标识 */
	public static final int SOURCEID = 2;

	public static String key = "";

	public static final String KEY = "key";

	/**
	 * 系统参数 uType即User Type用户类型
	 */
	public static final String UTYPE = "uType";
	/** uType的值 */
	public static final String UTYPEValue = "android";

	public static final String CMD = "cmd";

	/** 终端参数:mac */
	public static final String MAC = "mac";

	public static final String MACValue = "00-00-00-00-00-00";

	/** 终端标识 */
	public static final String MID = "mid";

	/** 系统名称 */
	public static final String SYSTEM = "system";

	/** 厂家 */
	public static final String COMPANY = "company";

	/** 用户登录参数 */
	public static final String PARAMS = "params";

	/**
	 * Posts with a token through UserService.postSingleBean and delivers data parsed as cls. With
	 * isShow false, any open HUD is dismissed rather than a new one shown. On success msg.obj
	 * holds the bean, or null when data is absent; on rejection it holds the server message, and
	 * arg2 holds the decoded code when show_error is "1" and code is set.
	 */
	public static <T> void postSingleBean(final Context ctx, String url,
			String token, final Handler handler, Class<T> cls,
			final boolean isShow) {

		// 判断网络
		if (!SystemTool.checkNet(ApplicationHelper.getInstance())) {
			ViewInject.toast(
					ctx,
					ApplicationHelper.getInstance().getResources()
							.getString(R.string.the_net_connect_is_fail));
			// The handler still hears back without a request, so a caller waiting on it is not
			// left hanging; obj stays null here.
			Message msg = Message.obtain();
			msg.what = FAILURE;
			handler.sendMessage(msg);

		} else {

			UserService service = new UserService();

			System.out.println("url-------->" + url);

			if (isShow) {
				NGHud.showLoadingMessage(
						ctx,
						ApplicationHelper.getInstance().getResources()
								.getString(R.string.load_txt), true);
			} else {
				NGHud.dismiss();
			}

			service.postSingleBean(url, token, new ServiceCallback() {
				@Override
				public void onSuccessJson(String json) {
					super.onSuccessJson(json);
					NGHud.dismiss();
					try {
						JSONObject jobj = JSON.parseObject(json);

						JSONObject obj = jobj.getJSONObject("data");
						// getInteger returns an Integer, and unboxing it into int throws when
						// status is missing, which lands in the catch as a bare FAILURE.
						int status = jobj.getInteger("status");
						String message = jobj
								.getString("message");
						// Shadows the token parameter: from here on, token is the one in the
						// reply, not the one that was sent.
						String token = jobj.getString("token");
						String code = jobj.getString("code");
						// 判断是否需要显示服务端返回的提示信息
						String showerror = jobj.getString("show_error");
						// Runs before the status check, so the reply's token reaches
						// SystemConfig.setToken on rejections as well as successes.
						SystemConfig.setToken(ctx, token);

						if (status == SUCCESS) {
							Object bean = null;
							// A data of {} still prints as the non-empty "{}" and is parsed; only
							// a missing data object leaves bean null.
							if ((obj != null)
									&& !StringUtils.isEmpty(obj.toString())) {
								bean = FastJsonUtils.getSingleBean(
										obj.toString(), cls);
							}
							Message msg = Message.obtain();
							msg.what = status;
							msg.obj = bean;
							handler.sendMessage(msg);
						} else {
							Message failMsg = Message.obtain();
							failMsg.what = FAILURE;
							failMsg.obj = message;

							if (!TextUtils.isEmpty(code)
									&& "1".equals(showerror)) {
								// Integer.decode reads "109" as 109 but "0x1F" as 31 and "010" as
								// 8. A non-numeric code throws, and the catch then sends a bare
								// FAILURE instead of the message.
								failMsg.arg2 = Integer.decode(code);
							}

							handler.sendMessage(failMsg);
						}
					} catch (Exception e) {
						// Covers parse errors, a missing status and decode failures. The HUD is
						// dismissed again here, and the handler gets FAILURE with no text.
						e.printStackTrace();
						NGHud.dismiss();
						Message error = Message.obtain();
						error.what = FAILURE;
						handler.sendMessage(error);
					}
				}

				@Override
				public void onFailure(String msg) {
					super.onFailure(msg);
					// Transport failure: the HUD closes and the handler gets FAILURE with no obj
					// and no toast.
					NGHud.dismiss();
					Message failMsg = Message.obtain();
					failMsg.what = FAILURE;
					handler.sendMessage(failMsg);
				}
			});
		}

	}

	/**
	 * Sends data and type along with the token, always under the post_txt HUD. On success msg.obj
	 * carries the server message, not a bean. On rejection the message is attached whatever
	 * show_error says.
	 */
	public static void postSingleData(final Context ctx, String url,
			String token, String data, int type, final Handler handler) {
		// 判断网络
		if (!SystemTool.checkNet(ApplicationHelper.getInstance())) {
			ViewInject.toast(
					ctx,
					ApplicationHelper.getInstance().getResources()
							.getString(R.string.the_net_connect_is_fail));
			Message msg = Message.obtain();
			msg.what = FAILURE;
			handler.sendMessage(msg);

		} else {
			UserService service = new UserService();
			NGHud.showLoadingMessage(
					ctx,
					ApplicationHelper.getInstance().getResources()
							.getString(R.string.post_txt), true);
			// This overload forwards type to the four-argument-plus-callback postSingleBean; the
			// overload below omits it.
			service.postSingleBean(url, token, data, type,
					new ServiceCallback() {
						@Override
						public void onSuccessJson(String json) {
							super.onSuccessJson(json);

							NGHud.dismiss();

							try {
								JSONObject jobj = JSON.parseObject(json);
								int status = jobj
										.getInteger("status");
								String message = jobj
										.getString("message");
								String token = jobj.getString("token");
								String showerror = jobj.getString("show_error");

								SystemConfig.setToken(ctx, token);

								if (status == SUCCESS) {

									Message msg = Message.obtain();
									msg.obj = message;
									msg.what = status;
									handler.sendMessage(msg);
								} else {

									Message failMsg = Message.obtain();
									failMsg.obj = message;
									failMsg.what = FAILURE;
									handler.sendMessage(failMsg);
								}
							} catch (Exception e) {
								// No dismiss is needed in this catch because it already ran at the
								// top of onSuccessJson.
								e.printStackTrace();
								Message error = Message.obtain();
								error.what = FAILURE;
								handler.sendMessage(error);
							}
						}

						@Override
						public void onFailure(String msg) {
							super.onFailure(msg);
							NGHud.dismiss();
							Message failMsg = Message.obtain();
							failMsg.what = FAILURE;
							handler.sendMessage(failMsg);
						}
					});
		}
	}

	/**
	 * Same flow as the overload with type, except that no type is sent. A rejection carries the
	 * server text only when show_error is exactly "1"; any other value, or none, leaves obj null.
	 */
	public static void postSingleData(final Context ctx, String url,
			String token, String data, final Handler handler) {
		// 判断网络
		if (!SystemTool.checkNet(ApplicationHelper.getInstance())) {
			ViewInject.toast(
					ctx,
					ApplicationHelper.getInstance().getResources()
							.getString(R.string.the_net_connect_is_fail));
			Message msg = Message.obtain();
			msg.what = FAILURE;
			handler.sendMessage(msg);

		} else {
			UserService service = new UserService();
			NGHud.showLoadingMessage(
					ctx,
					ApplicationHelper.getInstance().getResources()
							.getString(R.string.post_txt), true);
			service.postSingleBean(url, token, data, new ServiceCallback() {
				@Override
				public void onSuccessJson(String json) {
					super.onSuccessJson(json);

					NGHud.dismiss();

					try {
						JSONObject jobj = JSON.parseObject(json);
						int status = jobj.getInteger("status");
						String message = jobj.getString("message");
						String showerror = jobj.getString("show_error");
						String token = jobj.getString("token");

						SystemConfig.setToken(ctx, token);

						if (status == SUCCESS) {

							Message msg = Message.obtain();
							msg.obj = message;
							msg.what = status;
							handler.sendMessage(msg);
						} else {

							Message failMsg = Message.obtain();
							// Strict string match: show_error sent as the number 1 still passes,
							// because getString renders it as "1", but "true" does not.
							if ("1".equals(showerror)) {
								failMsg.obj = message;
							}

							failMsg.what = FAILURE;
							handler.sendMessage(failMsg);
						}
					} catch (Exception e) {
						e.printStackTrace();
						Message error = Message.obtain();
						error.what = FAILURE;
						handler.sendMessage(error);
					}
				}

				@Override
				public void onFailure(String msg) {
					super.onFailure(msg);
					NGHud.dismiss();
					Message failMsg = Message.obtain();
					failMsg.what = FAILURE;
					handler.sendMessage(failMsg);
				}
			});
		}

	}

	/**
	 * GETs without a token and delivers data parsed as cls, or null when data is absent. A
	 * rejection carries the message only when show_error is "1". A transport failure also toasts
	 * apply_failed_tips before FAILURE is sent.
	 */
	public static <T> void getSingleBean(final Context ctx, String url,
			final Handler handler, Class<T> cls) {

		// 判断网络
		if (!SystemTool.checkNet(ApplicationHelper.getInstance())) {
			ViewInject.toast(
					ctx,
					ApplicationHelper.getInstance().getResources()
							.getString(R.string.the_net_connect_is_fail));
			Message msg = Message.obtain();
			msg.what = FAILURE;
			handler.sendMessage(msg);
		} else {

			IUserService service = new UserService();

			System.out.println("url-------->" + url);

			NGHud.showLoadingMessage(
					ctx,
					ApplicationHelper.getInstance().getResources()
							.getString(R.string.load_txt), true);
			service.getSingleBean(url, new ServiceCallback() {
				@Override
				public void onSuccessJson(String json) {
					super.onSuccessJson(json);
					NGHud.dismiss();
					try {
						JSONObject jobj = JSON.parseObject(json);
						JSONObject obj = jobj.getJSONObject("data");
						int status = jobj.getInteger("status");
						String showerror = jobj.getString("show_error");
						String message = jobj
								.getString("message");
						String token = jobj.getString("token");

						// Stores the reply token even though no token was sent with this request.
						SystemConfig.setToken(ctx, token);
						if (status == SUCCESS) {
							Object bean = null;
							if ((obj != null)
									&& !StringUtils.isEmpty(obj.toString())) {
								bean = FastJsonUtils.getSingleBean(
										obj.toString(), cls);
							}
							Message msg = Message.obtain();
							msg.what = status;
							msg.obj = bean;
							handler.sendMessage(msg);
						} else {

							Message failMsg = Message.obtain();
							if ("1".equals(showerror)) {
								failMsg.obj = message;
							}

							failMsg.what = FAILURE;
							handler.sendMessage(failMsg);
						}
					} catch (Exception e) {
						e.printStackTrace();
						Message error = Message.obtain();
						error.what = FAILURE;
						handler.sendMessage(error);
					}
				}

				@Override
				public void onFailure(String msg) {
					super.onFailure(msg);
					NGHud.dismiss();

					// The user sees apply_failed_tips here; the handler then gets FAILURE with no
					// obj, so callers need not show the same text again.
					ViewInject.toast(
							ctx,
							ApplicationHelper
									.getInstance()
									.getResources()
									.getString(R.string.apply_failed_tips));
					Message failMsg = Message.obtain();
					failMsg.what = FAILURE;
					handler.sendMessage(failMsg);
				}
			});
		}
	}

	/**
	 * Overload that sends a token with the GET. Reply handling matches the tokenless version,
	 * except that the token is read and stored before message is.
	 */
	public static <T> void getSingleBean(final Context ctx, String url,
			String token, final Handler handler, Class<T> cls) {

		// 判断网络
		if (!SystemTool.checkNet(ApplicationHelper.getInstance())) {
			ViewInject.toast(
					ctx,
					ApplicationHelper.getInstance().getResources()
							.getString(R.string.the_net_connect_is_fail));
			Message msg = Message.obtain();
			msg.what = FAILURE;
			handler.sendMessage(msg);
		} else {

			IUserService service = new UserService();

			System.out.println("url-------->" + url);

			NGHud.showLoadingMessage(
					ctx,
					ApplicationHelper.getInstance().getResources()
							.getString(R.string.load_txt), true);
			service.getSingleBean(url, token, new ServiceCallback() {
				@SuppressWarnings("unchecked")
				@Override
				public void onSuccessJson(String json) {
					super.onSuccessJson(json);
					NGHud.dismiss();
					try {
						JSONObject jobj = JSON.parseObject(json);
						JSONObject obj = jobj.getJSONObject("data");
						int status = jobj.getInteger("status");
						String token = jobj.getString("token");
						String showerror = jobj.getString("show_error");

						SystemConfig.setToken(ctx, token);

						String message = jobj
								.getString("message");
						if (status == SUCCESS) {
							Object bean = null;

							if ((obj != null)
									&& !StringUtils.isEmpty(obj.toString())) {
								bean = FastJsonUtils.getSingleBean(
										obj.toString(), cls);
							}

							Message msg = Message.obtain();
							msg.what = status;
							msg.obj = bean;
							handler.sendMessage(msg);
						} else {

							Message failMsg = Message.obtain();
							if ("1".equals(showerror)) {
								failMsg.obj = message;
							}
							failMsg.what = FAILURE;
							handler.sendMessage(failMsg);
						}

					} catch (Exception e) {
						e.printStackTrace();
						Message error = Message.obtain();
						error.what = FAILURE;
						handler.sendMessage(error);
					}
				}

				@Override
				public void onFailure(String msg) {
					super.onFailure(msg);
					NGHud.dismiss();

					ViewInject.toast(
							ctx,
							ApplicationHelper
									.getInstance()
									.getResources()
									.getString(R.string.apply_failed_tips));
					Message failMsg = Message.obtain();
					failMsg.what = FAILURE;
					handler.sendMessage(failMsg);
				}
			});
		}
	}

	/**
	 * Fetches a cached reply through getCacheBean and hands one of its data fields to the handler,
	 * chosen by type: 0 help, 1 one entry of the aboutus array picked by index, 2 services, 3
	 * updlist. Any other type, or an empty chosen field, sends nothing on success. A rejected
	 * status is forwarded unchanged in msg.what, and the server message is toasted.
	 */
	public static void getUrl(final Context ctx, String url, final Handler handler,
			final int type, final int index) {
		// 判断网络
		if (!SystemTool.checkNet(ApplicationHelper.getInstance())) {
			ViewInject.toast(
					ctx,
					ApplicationHelper.getInstance().getResources()
							.getString(R.string.the_net_connect_is_fail));
			Message msg = Message.obtain();
			msg.what = FAILURE;
			handler.sendMessage(msg);
		} else {
			IUserService service = new UserService();
			NGHud.showLoadingMessage(
					ctx,
					ApplicationHelper.getInstance().getResources()
							.getString(R.string.load_txt), true);
			service.getCacheBean(url, new ServiceCallback() {
				@SuppressWarnings("unchecked")
				@Override
				public void onSuccessJson(String json) {
					super.onSuccessJson(json);
					NGHud.dismiss();
					try {
						JSONObject jobj = JSON.parseObject(json);
						JSONObject obj = jobj.getJSONObject("data");
						int status = jobj.getInteger("status");
						String message = jobj
								.getString("message");

						String token = jobj.getString("token");
						SystemConfig.setToken(ctx, token);

						if (status == SUCCESS) {
							// Raw list, filled only in case 1, so index is checked against the
							// aboutus entries alone.
							ArrayList list = new ArrayList();
							// data must be an object here. A reply with status 1 but no data fails
							// on obj.getString, and the catch reports FAILURE.
							String helpText = obj.getString("help");

							// All four fields are read before the switch regardless of type. An
							// aboutus value that is not a JSON array makes parseArray throw, so
							// even a type 0 request then ends in the catch as FAILURE.
							JSONArray aboutArray = JSON.parseArray(obj
									.getString("aboutus"));
							String servicesText = obj.getString("services");
							String updListText = obj.getString("updlist");

							switch (type) {
							case 0:

								if (!StringUtils.isEmpty(helpText)) {
									// A null handler gets a toast of 未知错误 instead of a message.
									if (handler != null) {
										Message msg = Message.obtain();
										msg.obj = helpText;
										msg.what = status;
										handler.sendMessage(msg);
									} else {
										ViewInject.toast("未知错误");
									}
								}
								break;

							case 1:
								if ((aboutArray != null)
										&& !StringUtils.isEmpty(aboutArray
												.toString())) {
									for (int i = 0; i < aboutArray.size(); i++) {
										String url = aboutArray.getString(i);
										list.add(url);
									}

									// index picks one entry of the aboutus array. With aboutus
									// ["a","b"] and index 1, the message carries "b". An index
									// outside 0..size-1 throws, and the catch reports FAILURE.
									Object bean = list.get(index);

									if (handler != null) {
										Message msg = Message.obtain();
										msg.obj = bean;
										msg.what = status;
										handler.sendMessage(msg);
									} else {
										ViewInject.toast("未知错误");
									}
								}
								break;
							case 2:
								if (!StringUtils.isEmpty(servicesText)) {

									if (handler != null) {
										Message msg = Message.obtain();
										msg.obj = servicesText;
										msg.what = status;
										handler.sendMessage(msg);
									} else {
										ViewInject.toast("未知错误");
									}
								}
								break;
							case 3:
								if (!StringUtils.isEmpty(updListText)) {

									if (handler != null) {
										Message msg = Message.obtain();
										msg.obj = updListText;
										msg.what = status;
										handler.sendMessage(msg);
									} else {
										ViewInject.toast("未知错误");
									}
								}

								break;
							}
						} else {
							// msg.what is the server's status here, not FAILURE. The toast shows
							// the server message after the handler has been posted.
							Message msg = Message.obtain();
							msg.what = status;
							handler.sendMessage(msg);
							ViewInject.toast(ctx,
									message);

						}
					} catch (Exception e) {
						e.printStackTrace();
						// The error and transport paths skip sending when handler is null; the
						// no-network check and the rejection branch call it directly.
						if (handler != null) {
							Message error = Message.obtain();
							error.what = FAILURE;
							handler.sendMessage(error);
						}
					}
				}

				@Override
				public void onFailure(String msg) {
					super.onFailure(msg);
					NGHud.dismiss();
					if (handler != null) {
						Message error = Message.obtain();
						error.what = FAILURE;
						handler.sendMessage(error);
					}
				}
			});
		}
	}

	/**
	 * Cached GET whose data is a JSON array. Success delivers a List of cls built by
	 * FastJsonUtils.getBeanList, or null when data is absent. A rejection sends FAILURE with no
	 * obj and toasts the server message itself.
	 */
	public static <T> void getCacheBeanList(final Context ctx, String url,
			final Handler handler, Class<T> cls) {
		// 判断网络
		if (!SystemTool.checkNet(ApplicationHelper.getInstance())) {
			ViewInject.toast(
					ctx,
					ApplicationHelper.getInstance().getResources()
							.getString(R.string.the_net_connect_is_fail));
			Message msg = Message.obtain();
			msg.what = FAILURE;
			handler.sendMessage(msg);
		} else {
			IUserService service = new UserService();
			NGHud.showLoadingMessage(
					ctx,
					ApplicationHelper.getInstance().getResources()
							.getString(R.string.load_txt), true);

			Logger.i("getCacheBeanList url", "----->" + url);

			service.getCacheBean(url, new ServiceCallback() {
				@SuppressWarnings("unchecked")
				@Override
				public void onSuccessJson(String json) {
					super.onSuccessJson(json);

					NGHud.dismiss();
					try {
						JSONObject jobj = JSON.parseObject(json);
						JSONArray obj = jobj.getJSONArray("data");
						int status = jobj.getInteger("status");
						String message = jobj
								.getString("message");
						String token = jobj.getString("token");
						SystemConfig.setToken(ctx, token);
						if (status == SUCCESS) {
							// Null rather than empty when data is missing, unlike postGetListData,
							// which starts from an empty ArrayList.
							List<T> list = null;

							if ((obj != null)
									&& !StringUtils.isEmpty(obj.toString())) {
								list = FastJsonUtils.getBeanList(
										obj.toString(), cls);
							}

							Message msg = Message.obtain();
							msg.what = status;
							msg.obj = list;
							handler.sendMessage(msg);
						} else {
							Message failMsg = Message.obtain();
							failMsg.what = FAILURE;
							handler.sendMessage(failMsg);
							ViewInject.toast(ctx,
									message);
						}
					} catch (Exception e) {
						NGHud.dismiss();

						Message error = Message.obtain();
						error.what = FAILURE;
						handler.sendMessage(error);

						e.printStackTrace();
					}
				}

				@Override
				public void onFailure(String msg) {
					NGHud.dismiss();
					super.onFailure(msg);
					Message error = Message.obtain();
					error.what = FAILURE;
					handler.sendMessage(error);
				}
			});
		}
	}

	/**
	 * Logs in with phone and verification code through loginByPhone. On success the bean is cast
	 * to User and saved with Utils.saveObjectToPreferences before the handler gets it; a rejection
	 * forwards the server status as msg.what. When a message is sent, the token also goes to
	 * ApplicationHelper.token, and a non-empty server message is toasted.
	 */
	public static <T> void getMsgLogin(final Context ctx, String phone,
			String verCode, String url, String prefix, String token, int type,
			final Handler handler, Class<T> cls) {
		// 判断网络
		if (!SystemTool.checkNet(ApplicationHelper.getInstance())) {
			ViewInject.toast(
					ctx,
					ApplicationHelper.getInstance().getResources()
							.getString(R.string.the_net_connect_is_fail));
			Message msg = Message.obtain();
			msg.what = FAILURE;
			handler.sendMessage(msg);

		} else {
			IUserService service = new UserService();
			NGHud.showLoadingMessage(
					ctx,
					ApplicationHelper.getInstance().getResources()
							.getString(R.string.login_txt), true);
			service.loginByPhone(phone, verCode, url, prefix, token, type,
					new ServiceCallback() {
						@SuppressWarnings("unchecked")
						@Override
						public void onSuccessJson(String json) {
							super.onSuccessJson(json);
							NGHud.dismiss();

							try {
								JSONObject jobj = JSON.parseObject(json);
								JSONObject obj = jobj
										.getJSONObject("data");
								int status = jobj
										.getInteger("status");
								String message = jobj
										.getString("message");

								String token = jobj.getString("token");

								// Written before the status check, so the token of a rejected
								// reply replaces the stored one too.
								PreferenceHelper.write(ctx,
										SystemConfig.ACCOUNT, "token", token);

								// data must be present on success. A missing data object then
								// throws on toString, and the catch shows the login_fail toast; a
								// rejection without data is forwarded with a null bean. An empty
								// data sends nothing to the handler.
								if ((status != SUCCESS && obj == null)
										|| !StringUtils.isEmpty(obj.toString())) {

									Object bean = obj == null ? null : FastJsonUtils.getSingleBean(
											obj.toString(), cls);

									if (status == SUCCESS) {
										// The cast needs cls to be User or a subclass. Any other
										// class throws ClassCastException, after which the catch
										// shows login_fail and the handler gets nothing.
										User user = (User) bean;
										Utils.saveObjectToPreferences(user);

										Message msg = Message.obtain();
										msg.what = status;
										msg.obj = bean;
										// Success tolerates a null handler, but the rejection
										// branch sends without that check, so callers expecting
										// rejections must pass one.
										if (handler != null) {
											handler.sendMessage(msg);
										}
									} else {
										Message msg = Message.obtain();
										msg.what = status;
										msg.obj = bean;
										handler.sendMessage(msg);

									}
									// Set only inside the data check, so a success with empty data
									// leaves ApplicationHelper.token unchanged.
									ApplicationHelper.token = token;
									if (!StringUtils.isEmpty(message)) {
										ViewInject.toast(ctx,
												message);
									}
									System.out.println("返回的状态和信息----------"
											+ status + "-----" + message);

								} 

							} catch (Exception e) {
								// This path sends no handler message, only the login_fail toast.
								e.printStackTrace();
								NGHud.dismiss();
								ViewInject.toast(
										ApplicationHelper.getInstance()
												.getResources()
												.getString(R.string.login_fail));
							}
						}

						@Override
						public void onFailure(String msg) {
							super.onFailure(msg);
							NGHud.dismiss();
							// Transport failure sends FAILURE only when handler is non-null, then
							// toasts login_fail.
							if (handler != null) {
								Message error = Message.obtain();
								error.what = FAILURE;
								handler.sendMessage(error);
							}
							ViewInject.toast(
									ApplicationHelper.getInstance()
											.getResources()
											.getString(R.string.login_fail));
						}
					});
		}
	}

	/**
	 * Calls logout with the token and maps only the status: SUCCESS or FAILURE in msg.what,
	 * nothing in obj. No HUD is shown here, yet each callback path dismisses one after posting,
	 * and the reply token is not stored.
	 */
	public static <T> void getLogoutInfo(final Context ctx, String url,
			String token, final Handler handler, Class<T> cls) {
		// 判断网络
		if (!SystemTool.checkNet(ApplicationHelper.getInstance())) {
			ViewInject.toast(
					ctx,
					ApplicationHelper.getInstance().getResources()
							.getString(R.string.the_net_connect_is_fail));
			Message msg = Message.obtain();
			msg.what = FAILURE;
			handler.sendMessage(msg);

		} else {
			IUserService service = new UserService();
			// Obtained before the request and declared final so the anonymous callback can capture
			// it; each callback path sets what on this same instance before sending it.
			final Message msg = Message.obtain();

			service.logout(token, url, new ServiceCallback() {

				@Override
				public void onSuccessJson(String json) {
					super.onSuccessJson(json);
					try {
						JSONObject jobj = JSON.parseObject(json);

						int status = jobj.getInteger("status");

						if (status == SUCCESS) {
							msg.what = SUCCESS;
							handler.sendMessage(msg);
						} else {
							msg.what = FAILURE;
							handler.sendMessage(msg);
						}
						NGHud.dismiss();
					} catch (Exception e) {
						e.printStackTrace();
						msg.what = FAILURE;
						handler.sendMessage(msg);
						NGHud.dismiss();
					}
				}

				@Override
				public void onFailure(String str) {
					super.onFailure(str);
					msg.what = FAILURE;
					handler.sendMessage(msg);
					NGHud.dismiss();
				}
			});

		}
	}

	/**
	 * Username and password login through service.login, passing type, token and code. A success
	 * with non-empty data saves the User and sends it; a success with empty data sends nothing. A
	 * rejection sends the raw status with null obj, plus arg1 = 1 when needVerifyCode is 1. After
	 * either branch the token is stored and a non-empty message is toasted.
	 */
	public static <T> void getLoginInfo(final Context ctx, String userName,
			String pwd, String url, int type, String token, String code,
			final Handler handler, Class<T> cls) {

		// 判断网络
		if (!SystemTool.checkNet(ApplicationHelper.getInstance())) {
			ViewInject.toast(
					ctx,
					ApplicationHelper.getInstance().getResources()
							.getString(R.string.the_net_connect_is_fail));
			Message msg = Message.obtain();
			msg.what = FAILURE;
			handler.sendMessage(msg);
		} else {

			IUserService service = new UserService();

			NGHud.showLoadingMessage(
					ctx,
					ApplicationHelper.getInstance().getResources()
							.getString(R.string.login_txt), true);

			service.login(userName, pwd, url, type, token, code,
					new ServiceCallback() {
						@SuppressWarnings("unchecked")
						@Override
						public void onSuccessJson(String json) {
							super.onSuccessJson(json);
							NGHud.dismiss();
							try {
								JSONObject jobj = JSON.parseObject(json);
								JSONObject obj = jobj
										.getJSONObject("data");
								int status = jobj
										.getInteger("status");
								// 隐藏错误信息
								String hide_error = jobj
										.getString("hide_error");
								// 错误码
								String error_code = jobj.getString("error_code");
								String message = jobj
										.getString("message"); // 错误信息
								String token = jobj.getString("token");
								// Stays null on the rejection path; only a success with data fills
								// it.
								Object bean = null;
								SystemConfig.setToken(ctx, token);
								if (status == SUCCESS) {

									if ((obj != null)
											&& !StringUtils.isEmpty(obj
													.toString())) {

										bean = FastJsonUtils.getSingleBean(
												obj.toString(), cls);

										if (status == SUCCESS) {
											User user = (User) bean;
											Utils.saveObjectToPreferences(user);

											Message msg = Message.obtain();
											msg.what = status;
											msg.obj = bean;
											if (handler != null) {
												handler.sendMessage(msg);
											}
										}
									}
								} else {
									// getInteger returns null when needVerifyCode is absent, so
									// this null test must come before the unboxing comparisons
									// below, which would otherwise throw.
									if (jobj.getInteger("needVerifyCode") == null) {
										Message msg = Message.obtain();
										msg.what = status;
										msg.obj = bean;
										handler.sendMessage(msg);
									} else {
										// Shadows the code parameter and holds the needVerifyCode
										// value, which is 1 whenever it reaches arg1.
										int code = jobj
												.getInteger("needVerifyCode");
										if (jobj.getInteger("needVerifyCode") == 1) {
											// needVerifyCode 若为1 则需要验证码
											// 否则不需要 无值则不需要
											Message msg = Message.obtain();
											msg.what = status;
											msg.obj = bean;
											msg.arg1 = code;
											handler.sendMessage(msg);
										} else {
											// needVerifyCode of 0 or 2 lands here, and arg1 stays
											// 0, so callers read any nonzero arg1 as a request for
											// a code.
											Message msg = Message.obtain();
											msg.what = status;
											msg.obj = bean;
											handler.sendMessage(msg);

										}
									}

								}

								// Runs after the handler is posted, on success and rejection
								// alike, next to the SystemConfig.setToken call above.
								PreferenceHelper.write(ctx,
										SystemConfig.ACCOUNT, "token", token);
								if (!StringUtils.isEmpty(message)) {
									ViewInject.toast(ctx, message);
								}

							} catch (Exception e) {
								e.printStackTrace();
								NGHud.dismiss();
								Message error = Message.obtain();
								error.what = FAILURE;
								// Any exception, including a failed User cast, sends FAILURE; the
								// login_fail toast appears only on transport failure.
								handler.sendMessage(error);
							}
						}

						@Override
						public void onFailure(String msg) {
							super.onFailure(msg);
							NGHud.dismiss();
							Message error = Message.obtain();
							error.what = FAILURE;
							handler.sendMessage(error);
							ViewInject.toast(
									ApplicationHelper.getInstance()
											.getResources()
											.getString(R.string.login_fail));
						}
					});
		}
	}

	/**
	 * 带token 获取集合
	 */
	public static <T> void postGetListData(final Context ctx, String url,
			final StringParams params, final Handler handler, Class<T> cls,
			final boolean isShow) {
		// 判断网络
		if (!SystemTool.checkNet(ApplicationHelper.getInstance())) {
			ViewInject.toast(
					ctx,
					ApplicationHelper.getInstance().getResources()
							.getString(R.string.the_net_connect_is_fail));
			Message msg = Message.obtain();
			msg.what = FAILURE;
			// Text is carried in obj even when there is no network, so callers of this helper can
			// show msg.obj directly.
			msg.obj = "网络繁忙，稍后再试";
			handler.sendMessage(msg);

		} else {
			UserService service = new UserService();

			if (isShow) {
				NGHud.showLoadingMessage(
						ctx,
						ApplicationHelper.getInstance().getResources()
								.getString(R.string.load_txt), true);
			}

			// Posts params through postBean. Success sends a List of cls in obj: an empty
			// ArrayList when data is missing or empty, never null.
			service.postBean(ctx, url, params, new ServiceCallback() {
				@SuppressWarnings("unchecked")
				@Override
				public void onSuccessJson(String json) {

					super.onSuccessJson(json);
					NGHud.dismiss();

					try {
						JSONObject jobj = JSON.parseObject(json);
						JSONArray obj = jobj.getJSONArray("data");
						int status = jobj.getInteger("status");
						String message = jobj
								.getString("message");
						// 隐藏错误信息
						String hide_error = jobj.getString("hide_error");
						// 是否需要跳登录页面
						String needLogin = jobj.getString("jump_type");
						String code = jobj.getString("error_code");
						String token = jobj.getString("token");
						SystemConfig.setToken(ctx, token);
						if (status == SUCCESS) {
							List<T> bean = new ArrayList<T>();
							if ((obj != null)
									&& !StringUtils.isEmpty(obj.toString())) {
								bean = FastJsonUtils.getBeanList(
										obj.toString(), cls);
							}
							Message msg = Message.obtain();
							msg.what = status;
							msg.obj = bean;
							handler.sendMessage(msg);
						} else {
							Message failMsg = Message.obtain();
							failMsg.what = FAILURE;
							// Polarity is the reverse of show_error: the server text is attached
							// only when hide_error is exactly "0", so a missing hide_error hides
							// it.
							if ("0".equals(hide_error)) {
								failMsg.obj = message;
							}
							// 是否需要跳登录页面
							if (!TextUtils.isEmpty(needLogin)) {
								// A non-empty jump_type of any value triggers the logout: login
								// data is cleared and LoginoutOrin(false) goes to EventBus
								// subscribers, while the handler still gets FAILURE.
								ApplicationHelper
										.getInstance()
										.mRemoveLoginData(
												ApplicationHelper.getInstance());
								LoginoutOrin invalid = new LoginoutOrin(false);
								EventBus.getDefault().post(invalid);
							}

							// 是否需要跳登录页面
							if ("109".equals(code)) {
								// Independent of the jump_type check, so a reply with both clears
								// login data and posts the event twice.
								ApplicationHelper
										.getInstance()
										.mRemoveLoginData(
												ApplicationHelper.getInstance());
								LoginoutOrin invalid = new LoginoutOrin(false);
								EventBus.getDefault().post(invalid);

							}

							if (!TextUtils.isEmpty(code)) {
								// Decoded after the logout work. A non-numeric error_code throws
								// here, so the logout has already happened but the handler gets
								// the busy text from the catch instead of failMsg.
								failMsg.arg2 = Integer.decode(code);
							}
							handler.sendMessage(failMsg);
						}
					} catch (Exception e) {
						e.printStackTrace();
						Message error = Message.obtain();
						error.what = FAILURE;
						error.obj = "服务繁忙，稍后再试";
						handler.sendMessage(error);
					}
				}

				@Override
				public void onFailure(String msg) {
					super.onFailure(msg);
					NGHud.dismiss();
					Message error = Message.obtain();
					error.what = FAILURE;
					error.obj = "服务繁忙，稍后再试";
					handler.sendMessage(error);

				}
			});
		}
	}

	/**
	 * Posts params and delivers data as a single bean of cls; a null cls or absent data sends
	 * success with null obj. With isShow false it dismisses any open HUD instead of showing one.
	 * Rejections follow the same hide_error, jump_type and 109 rules as postGetListData.
	 */
	public static <T> void postBean(final Context ctx, String url,
			final StringParams params, final Handler handler, Class<T> cls,
			final boolean isShow) {
		// 判断网络

		if (!SystemTool.checkNet(ApplicationHelper.getInstance())) {
			ViewInject.toast(
					ctx,
					ApplicationHelper.getInstance().getResources()
							.getString(R.string.the_net_connect_is_fail));
			// Built with new Message() instead of the pool; the handler sees the same fields.
			Message msg = new Message();
			msg.what = FAILURE;
			msg.obj = "网络连接有问题，请检查你的网络";
			handler.sendMessage(msg);

		} else {
			UserService service = new UserService();

			if (isShow) {
				NGHud.showLoadingMessage(
						ctx,
						ApplicationHelper.getInstance().getResources()
								.getString(R.string.load_txt), true);
			} else {
				NGHud.dismiss();
			}

			service.postBean(ctx, url, params, new ServiceCallback() {
				@SuppressWarnings("unchecked")
				@Override
				public void onSuccessJson(String json) {
					super.onSuccessJson(json);
					try {
						JSONObject jobj = JSON.parseObject(json);
						JSONObject obj = jobj.getJSONObject("data");
						int status = jobj.getInteger("status");
						String message = jobj
								.getString("message");
						// 隐藏错误信息
						String hide_error = jobj.getString("hide_error");
						// 是否需要跳登录页面
						String needLogin = jobj.getString("jump_type");
						String code = jobj.getString("error_code");
						String token = jobj.getString("token");
						SystemConfig.setToken(ctx, token);

						if (status == SUCCESS) {
							// Stays null unless data is present and cls is non-null, so a caller
							// can pass a null cls for replies whose data it ignores.
							Object bean = null;
							if ((obj != null)
									&& !StringUtils.isEmpty(obj.toString())
									&& cls != null) {
								bean = FastJsonUtils.getSingleBean(
										obj.toString(), cls);
							}
							Message msg = new Message();
							msg.what = status;
							msg.obj = bean;
							handler.sendMessage(msg);
						} else {
							Message failMsg = new Message();
							if ("0".equals(hide_error)) {
								failMsg.obj = message;
							}
							failMsg.what = FAILURE;
							// 是否需要跳登录页面
							if (!TextUtils.isEmpty(needLogin)) {
								ApplicationHelper
										.getInstance()
										.mRemoveLoginData(
												ApplicationHelper.getInstance());
								LoginoutOrin invalid = new LoginoutOrin(false);
								EventBus.getDefault().post(invalid);
							}

							// 是否需要跳登录页面
							if ("109".equals(code)) {
								ApplicationHelper
										.getInstance()
										.mRemoveLoginData(
												ApplicationHelper.getInstance());
								LoginoutOrin invalid = new LoginoutOrin(false);
								EventBus.getDefault().post(invalid);

							}

							if (!TextUtils.isEmpty(code)) {
								// Same ordering as the list helper: the logout has already run
								// when a non-numeric error_code throws here.
								failMsg.arg2 = Integer.decode(code);
							}
							handler.sendMessage(failMsg);
						}
						// The HUD is dismissed only after the handler has been posted, the
						// opposite order to the list helpers, which dismiss first.
						NGHud.dismiss();
					} catch (Exception e) {
						e.printStackTrace();
						NGHud.dismiss();
						Message failMsg = new Message();
						failMsg.what = FAILURE;
						failMsg.obj = "服务繁忙，稍后再试";
						handler.sendMessage(failMsg);
					}
				}

				@Override
				public void onFailure(String msg) {
					super.onFailure(msg);
					NGHud.dismiss();
					Message error = Message.obtain();
					error.what = FAILURE;
					error.obj = "服务繁忙，稍后再试";
					handler.sendMessage(error);
				}
			});
		}
	}

	/**
	 * Same as the list overload without index, except that a success also puts index in arg1, so a
	 * caller running several list requests on one Handler can tell which reply is which.
	 */
	public static <T> void postGetListData(final Context ctx, String url,
			final StringParams params, final Handler handler, Class<T> cls,
			final boolean isShow, final int index) {
		// 判断网络
		if (!SystemTool.checkNet(ApplicationHelper.getInstance())) {
			ViewInject.toast(
					ctx,
					ApplicationHelper.getInstance().getResources()
							.getString(R.string.the_net_connect_is_fail));
			Message msg = Message.obtain();
			msg.what = FAILURE;
			msg.obj = "网络繁忙，稍后再试";
			handler.sendMessage(msg);

		} else {
			UserService service = new UserService();

			if (isShow) {
				NGHud.showLoadingMessage(
						ctx,
						ApplicationHelper.getInstance().getResources()
								.getString(R.string.load_txt), true);
			}

			service.postBean(ctx, url, params, new ServiceCallback() {
				@SuppressWarnings("unchecked")
				@Override
				public void onSuccessJson(String json) {

					super.onSuccessJson(json);
					NGHud.dismiss();

					try {
						JSONObject jobj = JSON.parseObject(json);
						JSONArray obj = jobj.getJSONArray("data");
						int status = jobj.getInteger("status");
						String message = jobj
								.getString("message");
						String code = jobj.getString("error_code");
						String token = jobj.getString("token");
						// 是否需要跳登录页面
						String needLogin = jobj.getString("jump_type");
						// 隐藏错误信息
						String hide_error = jobj.getString("hide_error");
						SystemConfig.setToken(ctx, token);

						if (status == SUCCESS) {
							List<T> bean = new ArrayList<T>();
							if ((obj != null)
									&& !StringUtils.isEmpty(obj.toString())) {
								bean = FastJsonUtils.getBeanList(
										obj.toString(), cls);
							}
							Message msg = Message.obtain();
							msg.what = status;
							msg.obj = bean;
							// For example, index 2 arrives as msg.arg1 = 2. Rejections leave arg1
							// at 0, so only successes can be matched this way.
							msg.arg1 = index;
							handler.sendMessage(msg);
						} else {
							Message failMsg = Message.obtain();
							failMsg.what = FAILURE;
							if ("0".equals(hide_error)) {
								failMsg.obj = message;
							}
							// 是否需要跳登录页面
							if (!TextUtils.isEmpty(needLogin)) {
								ApplicationHelper
										.getInstance()
										.mRemoveLoginData(
												ApplicationHelper.getInstance());
								LoginoutOrin invalid = new LoginoutOrin(false);
								EventBus.getDefault().post(invalid);
							}
							if (!TextUtils.isEmpty(code)) {
								// Decoded before the 109 check here: a non-numeric error_code
								// throws after jump_type handling has already cleared login data,
								// and the catch then sends the busy text.
								failMsg.arg2 = Integer.decode(code);
							}

							// 是否需要跳登录页面
							if ("109".equals(code)) {
								ApplicationHelper
										.getInstance()
										.mRemoveLoginData(
												ApplicationHelper.getInstance());
								LoginoutOrin invalid = new LoginoutOrin(false);
								EventBus.getDefault().post(invalid);

							}

							handler.sendMessage(failMsg);
						}
					} catch (Exception e) {
						e.printStackTrace();
						Message error = Message.obtain();
						error.what = FAILURE;
						error.obj = "服务繁忙，稍后再试";
						handler.sendMessage(error);
					}
				}

				@Override
				public void onFailure(String msg) {
					super.onFailure(msg);
					NGHud.dismiss();
					Message error = Message.obtain();
					error.what = FAILURE;
					error.obj = "服务繁忙，稍后再试";
					handler.sendMessage(error);

				}
			});
		}
	}

	/**
	 * Posts params where data may be any JSON. Success sends the raw data text, or the server
	 * message instead when data is empty or "[]". A rejection always attaches the message and runs
	 * the same jump_type and 109 logout as the list helpers.
	 */
	public static void postNoData(final Context ctx, String url,
			final StringParams params, final Handler handler,
			final boolean isShow) {
		// 判断网络
		if (!SystemTool.checkNet(ApplicationHelper.getInstance())) {
			ViewInject.toast(
					ctx,
					ApplicationHelper.getInstance().getResources()
							.getString(R.string.the_net_connect_is_fail));
			Message msg = Message.obtain();
			msg.what = FAILURE;
			msg.obj = "网络繁忙，稍后再试";
			handler.sendMessage(msg);

		} else {
			UserService service = new UserService();

			if (isShow) {
				NGHud.showLoadingMessage(
						ctx,
						ApplicationHelper.getInstance().getResources()
								.getString(R.string.load_txt), true);
			}

			service.postBean(ctx, url, params, new ServiceCallback() {

				@Override
				public void onSuccessJson(String json) {

					super.onSuccessJson(json);
					NGHud.dismiss();

					try {
						JSONObject jobj = JSON.parseObject(json);
						// Read with getString, so data of any shape arrives as its JSON text; an
						// object {"id":1} is delivered as that string.
						String obj = jobj.getString("data");
						int status = jobj.getInteger("status");
						String code = jobj.getString("error_code");
						String message = jobj
								.getString("message");
						String token = jobj.getString("token");
						// 是否需要跳登录页面
						String needLogin = jobj.getString("jump_type");
						String hide_error = jobj.getString("hide_error");
						SystemConfig.setToken(ctx, token);

						if (status == SUCCESS) {
							Message msg = Message.obtain();
							msg.what = status;
							// Trace: data "[]" with message "ok" sends "ok"; data {"id":1} sends
							// that text; a missing data gives obj null, which is sent as null even
							// when a message exists.
							if ((obj != null)
									&& !StringUtils.isEmpty(message)
									&& (StringUtils.isEmpty(obj.toString()) || obj
											.toString().equals("[]"))) {
								msg.obj = message;
							} else {
								msg.obj = obj;
							}
							handler.sendMessage(msg);
						} else {
							Message failMsg = Message.obtain();
							failMsg.what = FAILURE;
							// Attached on every rejection, so the caller decides whether to show
							// it.
							failMsg.obj = message;
							// 是否需要跳登录页面
							if (!TextUtils.isEmpty(needLogin)) {
								ApplicationHelper
										.getInstance()
										.mRemoveLoginData(
												ApplicationHelper.getInstance());
								LoginoutOrin invalid = new LoginoutOrin(false);
								EventBus.getDefault().post(invalid);
							}

							// 是否需要跳登录页面
							if ("109".equals(code)) {
								ApplicationHelper
										.getInstance()
										.mRemoveLoginData(
												ApplicationHelper.getInstance());
								LoginoutOrin invalid = new LoginoutOrin(false);
								EventBus.getDefault().post(invalid);

							}

							if (!TextUtils.isEmpty(code)) {
								failMsg.arg2 = Integer.decode(code);
							}
							handler.sendMessage(failMsg);
						}

					} catch (Exception e) {
						e.printStackTrace();
						Message error = Message.obtain();
						error.what = FAILURE;
						error.obj = "服务繁忙，稍后再试";
						handler.sendMessage(error);
					}
				}

				@Override
				public void onFailure(String msg) {
					super.onFailure(msg);
					NGHud.dismiss();
					Message error = Message.obtain();
					error.what = FAILURE;
					error.obj = "服务繁忙，稍后再试";
					handler.sendMessage(error);
				}

			});
		}
	}

	/**
	 * 表单
	 */
	public static void postNoDataForm(final Context ctx, String url,
			StringParams param, final Handler handler, boolean isShow) {
		// 判断网络
		if (!SystemTool.checkNet(ApplicationHelper.getInstance())) {
			// The no-network path only toasts; the handler receives no message, so callers must
			// not wait on one.
			ViewInject.toast(
					ctx,
					ApplicationHelper.getInstance().getResources()
							.getString(R.string.the_net_connect_is_fail));
		} else {
			// Form-style post whose data is read as a JSON array and sent as that JSONArray, not
			// parsed into beans. Its code field comes from "code" and the message from show_error,
			// as in the postSingleBean family.
			UserService service = new UserService();
			if (isShow) {
				NGHud.showLoadingMessage(
						ctx,
						ApplicationHelper.getInstance().getResources()
								.getString(R.string.load_txt), true);
			}
			service.postBean(ctx, url, param, new ServiceCallback() {

				@SuppressWarnings("unchecked")
				@Override
				public void onSuccessJson(String json) {

					super.onSuccessJson(json);
					NGHud.dismiss();

					try {
						JSONObject jobj = JSON.parseObject(json);
						// Missing data gives null in msg.obj on success, so callers must handle a
						// null array.
						JSONArray obj = jobj.getJSONArray("data");
						int status = jobj.getInteger("status");
						String message = jobj
								.getString("message");
						// 是否显示错误信息
						String showerror = jobj.getString("show_error");
						// 是否需要跳登录页面
						String needLogin = jobj.getString("jump_type");
						String token = jobj.getString("token");
						// 错误码
						String code = jobj.getString("code");
						SystemConfig.setToken(ctx, token);

						if (status == SUCCESS) {
							Message msg = Message.obtain();
							msg.what = status;
							msg.obj = obj;

							if (!TextUtils.isEmpty(code)) {
								// Decodes the reply's code field, not error_code, even on success;
								// for example, code "200" gives arg2 200, and a non-numeric code
								// sends the busy text from the catch.
								msg.arg2 = Integer.decode(code);
							}
							// 是否需要跳登录页面
							if (!TextUtils.isEmpty(needLogin)) {
								// Here jump_type is honoured on a success: login data is cleared
								// and the event posted, then the success message with the data
								// array is still sent.
								ApplicationHelper
										.getInstance()
										.mRemoveLoginData(
												ApplicationHelper.getInstance());
								LoginoutOrin invalid = new LoginoutOrin(false);
								EventBus.getDefault().post(invalid);
							}
							handler.sendMessage(msg);
						} else {
							Message failMsg = Message.obtain();
							failMsg.what = FAILURE;

							// Only show_error "1" exposes the message; a rejection here sets no
							// arg2 and runs no logout.
							if ("1".equals(showerror)) {
								failMsg.obj = message;
							}

							handler.sendMessage(failMsg);
						}
					} catch (Exception e) {
						e.printStackTrace();
						Message error = Message.obtain();
						// The busy text goes in obj on parse errors, so msg.obj is non-null on
						// this path but null on a hidden rejection.
						error.obj = "服务繁忙，稍后再试";
						error.what = FAILURE;
						handler.sendMessage(error);
					}
				}

				@Override
				public void onFailure(String msg) {
					super.onFailure(msg);
					NGHud.dismiss();
					Message error = Message.obtain();
					error.what = FAILURE;
					error.obj = "服务繁忙，稍后再试";
					handler.sendMessage(error);
				}

			});
		}
	}

}
