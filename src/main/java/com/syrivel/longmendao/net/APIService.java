/*
 * Declares, for Retrofit, the app's HTTP calls to its backend: sign-up and login, lectures and
 * search, shop cart and orders, payment, addresses, account data, posts, comments, notifications,
 * coins and wallet. Retrofit reads each method's annotations to build the request: the verb and
 * relative path, @Path values put into the braces, @Query pairs added to the URL, @Field pairs
 * sent as a form body, @Part and @PartMap pieces sent as multipart, and @Body objects handed to
 * the converter. Each method returns an RxJava Flowable whose item is the response body converted
 * into the declared type, and the request runs once a caller subscribes.
 */
package com.syrivel.longmendao.net;

import com.syrivel.longmendao.bean.AccountInfoBean;
import com.syrivel.longmendao.bean.AddressBean;
import com.syrivel.longmendao.bean.AlipayBean;
import com.syrivel.longmendao.bean.BabyBean;
import com.syrivel.longmendao.bean.Balance;
import com.syrivel.longmendao.bean.BonuseBean;
import com.syrivel.longmendao.bean.CancelOrderBean;
import com.syrivel.longmendao.bean.CardBean;
import com.syrivel.longmendao.bean.CheckinsBean;
import com.syrivel.longmendao.bean.ChooseInterestingBean;
import com.syrivel.longmendao.bean.ClassRoomIndexBean;
import com.syrivel.longmendao.bean.ClassroomMoreBean;
import com.syrivel.longmendao.bean.CoinBean;
import com.syrivel.longmendao.bean.CommentBean;
import com.syrivel.longmendao.bean.CouponCountBean;
import com.syrivel.longmendao.bean.CreateOrderBean;
import com.syrivel.longmendao.bean.DeliveryTypeBean;
import com.syrivel.longmendao.bean.DynamicCommentBean;
import com.syrivel.longmendao.bean.DynamicDetailBean;
import com.syrivel.longmendao.bean.DynamicDetailComments;
import com.syrivel.longmendao.bean.FavoritesPostBean;
import com.syrivel.longmendao.bean.HotKeywords;
import com.syrivel.longmendao.bean.InterestingBean;
import com.syrivel.longmendao.bean.LectureAccountBean;
import com.syrivel.longmendao.bean.LectureCategoryBean;
import com.syrivel.longmendao.bean.LectureCategoryDetailBean;
import com.syrivel.longmendao.bean.LectureCommentBean;
import com.syrivel.longmendao.bean.LectureDetailBean;
import com.syrivel.longmendao.bean.LectureRelatedProductBean;
import com.syrivel.longmendao.bean.LectureRoadMapBean;
import com.syrivel.longmendao.bean.LectureUrlBean;
import com.syrivel.longmendao.bean.LikeToMeBean;
import com.syrivel.longmendao.bean.LoadMapBean;
import com.syrivel.longmendao.bean.LoginBean;
import com.syrivel.longmendao.bean.MallCartBean;
import com.syrivel.longmendao.bean.MessageNumBean;
import com.syrivel.longmendao.bean.MyCouponBean;
import com.syrivel.longmendao.bean.MyCourseBean;
import com.syrivel.longmendao.bean.MyDynamicBean;
import com.syrivel.longmendao.bean.MyFavoritesBookBean;
import com.syrivel.longmendao.bean.MyFavoritesPostBean;
import com.syrivel.longmendao.bean.MyFollowersBean;
import com.syrivel.longmendao.bean.MyLectureBean;
import com.syrivel.longmendao.bean.MyNumData;
import com.syrivel.longmendao.bean.MyReferralsBean;
import com.syrivel.longmendao.bean.MyReferralsCode;
import com.syrivel.longmendao.bean.MyRepliesBean;
import com.syrivel.longmendao.bean.MySubjectsBean;
import com.syrivel.longmendao.bean.MySubscriptionBean;
import com.syrivel.longmendao.bean.MySubscriptionTeacher;
import com.syrivel.longmendao.bean.OrderBean;
import com.syrivel.longmendao.bean.OrderCouponsBean;
import com.syrivel.longmendao.bean.OrderRecommendsBean;
import com.syrivel.longmendao.bean.PersonalVerifyBean;
import com.syrivel.longmendao.bean.PostImgAndTextDynamic;
import com.syrivel.longmendao.bean.PostVideoBean;
import com.syrivel.longmendao.bean.ProductBean;
import com.syrivel.longmendao.bean.ProductsOrderDetailBean;
import com.syrivel.longmendao.bean.PurchaseOrderBean;
import com.syrivel.longmendao.bean.ReplyCommentBean;
import com.syrivel.longmendao.bean.RequestCodeByKeyBean;
import com.syrivel.longmendao.bean.RequestCodePreBean;
import com.syrivel.longmendao.bean.RoadMapDetail;
import com.syrivel.longmendao.bean.RulesBean;
import com.syrivel.longmendao.bean.SignUpBean;
import com.syrivel.longmendao.bean.SubcriptionBean;
import com.syrivel.longmendao.bean.SubjectDetailBean;
import com.syrivel.longmendao.bean.SystemNotificationsBean;
import com.syrivel.longmendao.bean.TaskBean;
import com.syrivel.longmendao.bean.TrackingBean;
import com.syrivel.longmendao.bean.TransactionBean;
import com.syrivel.longmendao.bean.WechatPayBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface APIService {

    /**
     * 注册用户
     *
     * @param service
     * @param zone
     * @param phone
     * @param code
     * @param password
     * @param referral_code 推荐码
     * @return
     */
    @POST("auth/signup/phone/")
    @FormUrlEncoded
    Flowable<SignUpBean> signUp(@Field("service") String service,
                                @Field("zone") String zone,
                                @Field("phone") String phone,
                                @Field("code") String code,
                                @Field("password") String password,
                                @Field("referral_code") String referral_code
    );

    /**
     * 获取请求验证码
     *
     * @param key
     * @param zone
     * @param phone
     * @param type
     * @return
     */
    @POST("auth/request_code/{key}/")
    @FormUrlEncoded
    Flowable<RequestCodeByKeyBean> getRequestCodeByKey(@Path("key") String key,
                                                       @Field("zone") String zone,
                                                       @Field("phone") String phone,
                                                       @Field("type") String type);

    @GET("auth/request_code/pre/")
    Flowable<RequestCodePreBean> getRequestCode();

    /**
     * 手机密码登录
     *
     * @param zone
     * @param phone
     * @param password
     * @return
     */
    @POST("auth/login/phone/")
    @FormUrlEncoded
    Flowable<LoginBean> login(@Field("zone") String zone,
                              @Field("phone") String phone,
                              @Field("password") String password
    );

    /**
     * 通过验证码登录
     *
     * @param service
     * @param zone
     * @param phone
     * @param code
     * @return
     */
    @POST("auth/login/sms/")
    @FormUrlEncoded
    Flowable<LoginBean> loginBySMS(@Field("service") String service,
                                   @Field("zone") String zone,
                                   @Field("phone") String phone,
                                   @Field("code") String code
    );

    /**
     * 微信登录
     *
     * @param code
     * @param app_id
     * @return
     */
    @POST("auth/login/social/weixin/")
    @FormUrlEncoded
    Flowable<SignUpBean> loginByWeixin(@Field("app_id") String app_id,
                                       @Field("code") String code
    );

    /**
     * 绑定手机号
     *
     * @param social_platform
     * @param app_id
     * @param uid
     * @param service
     * @param zone
     * @param phone
     * @param code
     * @return
     */
    @POST("auth/social/bind/phone/")
    @FormUrlEncoded
    Flowable<SignUpBean> bindPhone(@Field("social_platform") String social_platform,
                                   @Field("app_id") String app_id,
                                   @Field("uid") String uid,
                                   @Field("service") String service,
                                   @Field("zone") String zone,
                                   @Field("phone") String phone,
                                   @Field("code") String code
    );

    /**
     * 退出登录
     *
     * @return
     */
    @POST("auth/logout/")
    Flowable<Object> logout();

    /**
     * 获取课堂首页分区列表
     *
     * @return
     */
    @GET("lectures/home/sections/")
    Flowable<ClassRoomIndexBean> getClassRoomIndex();

    /**
     * 获取导读详情
     *
     * @return
     */
    @GET("lectures/subjects/{subject_id}/")
    Flowable<SubjectDetailBean> getSubjectDetail(@Path("subject_id") String subject_id);

    /**
     * 获取导读更多列表
     *
     * @return
     */
    @GET("lectures/subjects/")
    Flowable<MySubjectsBean> getSubjects(@Query("num") int num, @Query("page") int page);

    /**
     * 获取课堂首页分区更多列表
     *
     * @return
     */
    @GET("lectures/home/sections/{section_id}/")
    Flowable<ClassroomMoreBean> getMore(@Path("section_id") String section_id,
                                        @Query("page") int page, @Query("num") int num);

    /**
     * 订阅老师更多列表
     *
     * @return
     */
    @GET("lectures/home/sections/{section_id}/")
    Flowable<MySubscriptionBean> getMoreTeacher(@Path("section_id") String section_id,
                                                @Query("page") int page, @Query("num") int num);


    /**
     * 获取课程详情
     *
     * @return
     */
    @GET("lectures/{lecture_id}/")
    Flowable<LectureDetailBean> getLectureDetail(@Path("lecture_id") String lecture_id);

    /**
     * 获取课程分类
     *
     * @return
     */
    @GET("lectures/categories/")
    Flowable<LectureCategoryBean> getCategories();

    /**
     * 搜索课程分类
     *
     * @return
     */
    @GET("search/")
    Flowable<LectureCategoryDetailBean> search(@Query("q") String key, @Query("c") String type,
                                               @Query("page") int page, @Query("num") int num);

    /**
     * 获取热词
     *
     * @return
     */
    @GET("search/hot_keywords/")
    Flowable<HotKeywords> getHotKeywords();

    /**
     * 获取课程分类详情
     *
     * @return
     */
    @GET("lectures/categories/{category_id}/")
    Flowable<LectureCategoryDetailBean> getLectureCategoryDetail(@Path("category_id") String category_id);

    /**
     * 获取课程id去学习
     *
     * @return
     */
    @GET("lectures/lessons/{lesson_id}/")
    Flowable<LectureUrlBean> getLectrueUrl(@Path("lesson_id") String lesson_id);

    /**
     * 支付宝下单
     *
     * @return
     */
    @POST("pay/alipay/")
    @FormUrlEncoded
    Flowable<AlipayBean> getOrderString(@Field("order_no") String order_no);

    /**
     * 微信下单
     *
     * @return
     */
    @POST("pay/wechat/")
    @FormUrlEncoded
    Flowable<WechatPayBean> getOrderStringForWechat(@Field("order_no") String order_no);

    /**
     * 获取课程资源
     *
     * @return
     */
    @GET("lectures/{lecture_id}/account/")
    Flowable<LectureAccountBean> getLectureAccount(@Path("lecture_id") String lecture_id);

    /**
     * 获取账户信息
     *
     * @return
     */
    @GET("account/info/")
    Flowable<AccountInfoBean> getAccountInfo();

    /**
     * 获取课程评论
     *
     * @return
     */
    @GET("lectures/{lecture_id}/reviews/")
    Flowable<LectureCommentBean> getLectureComment(@Path("lecture_id") String lecture_id,
                                                   @Query("num") int num,
                                                   @Query("page") int page
    );

    /**
     * 发表课程评论
     *
     * @return
     */
    @POST("lectures/{lecture_id}/reviews/")
    @FormUrlEncoded
    Flowable<LectureCommentBean.ReviewsBean> postLectureComment(@Path("lecture_id") String lecture_id,
                                                                @Field("stars") int stars,
                                                                @Field("content") String content);

    /**
     * 获取导读详情路线图
     *
     * @return
     */
    @GET("lectures/{lecture_id}/roadmaps/")
    Flowable<LectureRoadMapBean> getLectureRoadMap(@Path("lecture_id") String lecture_id);

    /**
     * 获取导读详情关联商品
     *
     * @return
     */
    @GET("lectures/{lecture_id}/related_products/")
    Flowable<ProductBean> getRelatedBooks(@Path("lecture_id") String lecture_id);

    /**
     * 获取导读详情关联课程
     *
     * @return
     */
    @GET("lectures/{lecture_id}/related_products/")
    Flowable<LectureRelatedProductBean> getRelatedLecture(@Path("lecture_id") String lecture_id,
                                                          @Query("num") int num,
                                                          @Query("page") int page
    );

    /**
     * 获取老师信息
     *
     * @return
     */
    @GET("lectures/teachers/{teacher_id}/")
    Flowable<LectureCategoryDetailBean.LecturesBean.TeacherBean> getTeacher(@Path("teacher_id") String teacher_id);

    /**
     * 获取老师的所有课程
     *
     * @return
     */
    @GET("lectures/teachers/{teacher_id}/lectures/")
    Flowable<LectureRelatedProductBean> getTeacherLecture(@Path("teacher_id") String teacher_id,
                                                          @Query("num") int num,
                                                          @Query("page") int page
    );

    /**
     * 获取商品购物车
     *
     * @return
     */
    @GET("mall/cart/")
    Flowable<MallCartBean> getMallCart();

    /**
     * 购买课程下单
     *
     * @return
     */
    @POST("lectures/{lecture_id}/order/")
    Flowable<PurchaseOrderBean> postOrder(@Path("lecture_id") String lecture_id);

    /**
     * 从详情去购买
     *
     * @return
     */
    @GET("mall/buy/products/")
    Flowable<MallCartBean.CartBean> buyProducts();

    /**
     * 获取地址列表
     *
     * @return
     */
    @GET("account/addresses/")
    Flowable<AddressBean> getAddress();

    /**
     * 获取配送方式列表
     *
     * @return
     */
    @GET("mall/cart/order/delivery_types/")
    Flowable<DeliveryTypeBean> getDeliveryType();

    /**
     * 创建商品购物车订单
     *
     * @return
     */
    @POST("mall/cart/order/")
    Flowable<CreateOrderBean> createOrder();

    /**
     * 创建商品购物车订单（带地址、配送方式、优惠券和备注）
     *
     * @return
     */
    @POST("mall/cart/order/")
    @FormUrlEncoded
    Flowable<CreateOrderBean> createOrder(@Field("address_id") String address_id,
                                          @Field("delivery_type_id") String delivery_type_id,
                                          @Field("coupon_id") String coupon_id,
                                          @Field("note") String note
    );


    /**
     * 创建立即购买订单
     *
     * @return
     */
    @POST("mall/buy/products/order/")
    @FormUrlEncoded
    Flowable<CreateOrderBean> createOrderForBuyAtOnce(@Field("variant_id") String variant_id,
                                                      @Field("quantity") int quantity,
                                                      @Field("address_id") String address_id,
                                                      @Field("delivery_type_id") String delivery_type_id,
                                                      @Field("coupon_id") String coupon_id,
                                                      @Field("note") String note
    );

    /**
     * 新增地址
     *
     * @return
     */
    @POST("account/addresses/")
    @FormUrlEncoded
    Flowable<AddressBean.AddressesBean> addAddress(@Field("receiver") String receiver,
                                                   @Field("zone") String zone,
                                                   @Field("phone") String phone,
                                                   @Field("province") String province,
                                                   @Field("city") String city,
                                                   @Field("district") String district,
                                                   @Field("detail") String detail,
                                                   @Field("is_default") boolean is_default
    );

    /**
     * 修改地址
     *
     * @return
     */
    @PUT("account/addresses/{address_id}/")
    @FormUrlEncoded
    Flowable<AddressBean.AddressesBean> updateAddress(@Path("address_id") String address_id,
                                                      @Field("receiver") String receiver,
                                                      @Field("zone") String zone,
                                                      @Field("phone") String phone,
                                                      @Field("province") String province,
                                                      @Field("city") String city,
                                                      @Field("district") String district,
                                                      @Field("detail") String detail,
                                                      @Field("is_default") boolean is_default
    );

    /**
     * 删除地址
     *
     * @return
     */
    @DELETE("account/addresses/{address_id}/")
    Flowable<Object> delAddress(@Path("address_id") String address_id);

    /**
     * 获取订单列表
     *
     * @return
     */
    @GET("account/orders/")
    Flowable<OrderBean> getOrders(@Query("num") int num, @Query("page") int page, @Query("state") String state);

    /**
     * 获取订单详情
     *
     * @return
     */
    @GET("account/orders/{order_no}/")
    Flowable<ProductsOrderDetailBean> getOrderDetail(@Path("order_no") String order_no);

    /**
     * 删除订单
     *
     * @return
     */
    @DELETE("account/orders/{order_no}/")
    Flowable<Response<Void>> deleteOrder(@Path("order_no") String order_no);

    /**
     * 获取物流
     *
     * @return
     */
    @GET("account/orders/{order_no}/tracking/")
    Flowable<TrackingBean> getOrderTracking(@Path("order_no") String order_no);

    /**
     * 取消订单
     *
     * @param order_no
     * @return
     */
    @POST("account/orders/cancel/")
    @FormUrlEncoded
    Flowable<CancelOrderBean> cancelOrder(@Field("order_no") String order_no);

    /**
     * 确定订单
     *
     * @param order_no
     * @return
     */
    @POST("account/orders/receive/")
    @FormUrlEncoded
    Flowable<CancelOrderBean> sureOrder(@Field("order_no") String order_no);

    /**
     * 点评订单
     *
     * @param partMap
     * @param images
     * @return
     */
    @Multipart
    @POST("account/orders/review/")
    Flowable<CommentBean> commentOrder(@PartMap Map<String, RequestBody> partMap, @Part List<MultipartBody.Part> images);

    /**
     * 申请退货
     *
     * @param partMap
     * @param images
     * @return
     */
    @Multipart
    @POST("account/orders/return/")
    Flowable<CancelOrderBean> orderReturn(@PartMap Map<String, RequestBody> partMap, @Part List<MultipartBody.Part> images);


    /**
     * 获取立即购买优惠券
     *
     * @param variant_id
     * @return
     */
    @GET("mall/cart/order/coupons/")
    Flowable<OrderCouponsBean> getOrderCoupons(@Query("variant_id") String variant_id);

    /**
     * 获取首页卡片列表
     *
     * @return
     */
    @GET("home/cards/")
    Flowable<CardBean> getSquareBean(@Query("num") int num, @Query("page") int page);

    /**
     * 我的优惠券
     *
     * @return
     */
    @GET("account/coupons/")
    Flowable<MyCouponBean> getCoupons(@Query("state") String state, @Query("num") int num, @Query("page") int page);

    /**
     * 获取书籍优惠券列表详情
     *
     * @param coupon_id
     * @param num
     * @param page
     * @return
     */
    @GET("coupons/{coupon_id}/products/")
    Flowable<ProductBean> getCouponBooks(@Path("coupon_id") String coupon_id, @Query("num") int num, @Query("page") int page);

    /**
     * 获取导读路线列表
     *
     * @return
     */
    @GET("lectures/roadmaps/")
    Flowable<LoadMapBean> getRoadMaps(@Query("num") int num, @Query("page") int page);

    /**
     * 获取导读路线的详情
     *
     * @return
     */
    @GET("lectures/roadmaps/{roadmap_id}/")
    Flowable<RoadMapDetail> getRoadMapDetail(@Path("roadmap_id") String roadmap_id);

    /**
     * 获取宝宝信息
     *
     * @return
     */
    @GET("account/info/babies/")
    Flowable<BabyBean> getBabies();

    /**
     * 增加宝宝信息
     */
    @POST("account/info/babies/")
    Flowable<BabyBean> addBabies(@Body RequestBody requestBody);

    /**
     * 更新宝宝信息
     */
    @PUT("account/info/babies/{baby_id}/")
    Flowable<BabyBean.BabiesBean> updateBaby(@Path("baby_id") String baby_id, @Body RequestBody requestBody);

    /**
     * 删除宝宝信息
     */
    @DELETE("account/info/babies/{baby_id}/")
    Flowable<Object> delBaby(@Path("baby_id") String baby_id);

    /**
     * 上传所选的兴趣
     *
     * @return
     */
    @POST("account/interests/")
    Flowable<ChooseInterestingBean> uploadChooseInterestings(@Body RequestBody requestBody);

    /**
     * 获取账户已选的兴趣
     *
     * @return
     */
    @GET("account/interests/")
    Flowable<ChooseInterestingBean> getChooseInterestings();

    /**
     * 获取所有兴趣
     *
     * @return
     */
    @GET("interests/")
    Flowable<InterestingBean> getInterestings();

    /**
     * 修改用户基本信息
     *
     * @param nickname
     * @param gender
     * @return
     */
    @PUT("account/info/")
    @FormUrlEncoded
    Flowable<Object> updateAccountInfo(@Field("nickname") String nickname,
                                       @Field("gender") String gender,
                                       @Field("detail") String detail);

    /**
     * 修改用户头像
     *
     * @param file
     * @return
     */
    @PUT("account/info/avatar/")
    @Multipart
    Flowable<Object> putAvatar(@Part MultipartBody.Part file);

    /**
     * 我的金币相关信息
     *
     * @return
     */
    @GET("account/shell/balance/")
    Flowable<CoinBean> getCoin();

    /**
     * 我的金币交易历史
     *
     * @return
     */
    @GET("account/shell/transactions/")
    Flowable<TransactionBean> getCoinTransactions(@Query("num") int num, @Query("page") int page);

    /**
     * 我已购买的课程
     *
     * @return
     */
    @GET("account/lectures/purchased/")
    Flowable<MyCourseBean> getMyBuyedLecture(@Query("num") int num, @Query("page") int page);

    /**
     * 我的学习课程
     *
     * @return
     */
    @GET("account/lectures/history/")
    Flowable<MyCourseBean> getMyStudyLecture(@Query("num") int num, @Query("page") int page);

    /**
     * 课程观看进度
     *
     * @return
     */
    @GET("account/lectures/{lecture_id}/history/")
    Flowable<MyCourseBean.LecturesBean> getHistory(@Path("lecture_id") String lecture_id);

    /**
     * 阅读进度记录
     *
     * @return
     */
    @POST("account/lectures/{lecture_id}/history/")
    @FormUrlEncoded
    Flowable<Object> putHistory(@Path("lecture_id") String lecture_id,
                                @Field("lesson_id") String lesson_id,
                                @Field("position") long position
    );

    /**
     * 移除我的学习
     *
     * @return
     */
    @DELETE("account/lectures/{lecture_id}/history/")
    Flowable<Object> deleteMyStudyLecture(@Path("lecture_id") String lecture_id);

    /**
     * 我的课程
     *
     * @return
     */
    @GET("account/lectures/")
    Flowable<MyLectureBean> getMyLecture(@Query("state") String state, @Query("num") int num, @Query("page") int page);

    /**
     * 我的想听
     *
     * @return
     */
    @GET("account/lectures/wishlist/")
    Flowable<MyCourseBean> getMyWantLecture(@Query("num") int num, @Query("page") int page);

    /**
     * 移除我的想听
     *
     * @return
     */
    @DELETE("lectures/{lecture_id}/wishlist/")
    Flowable<Object> delWishList(@Path("lecture_id") String lecture_id);

    /**
     * 添加到想听
     *
     * @return
     */
    @POST("lectures/{lecture_id}/wishlist/")
    Flowable<Object> postWishList(@Path("lecture_id") String lecture_id);

    /**
     * 取消收藏帖子
     *
     * @return
     */
    @DELETE("posts/{post_id}/favorites/")
    Flowable<Object> delFavoritesPost(@Path("post_id") String post_id);

    /**
     * 添加想要收藏的帖子
     *
     * @return
     */
    @POST("posts/{post_id}/favorites/")
    Flowable<FavoritesPostBean> favoritesPost(@Path("post_id") String post_id);

    /**
     * 获取我的收藏的帖子列表
     *
     * @return
     */
    @GET("account/favorites/?type=post")
    Flowable<MyFavoritesPostBean> getMyFavoritePost(@Query("num") int num, @Query("page") int page);

    /**
     * 我收藏的书籍列表
     *
     * @return
     */
    @GET("account/favorites/?type=product")
    Flowable<MyFavoritesBookBean> getMyFavoriteBooks(@Query("num") int num, @Query("page") int page);

    /**
     * 回复评论
     *
     * @return
     */
    @POST("comments/{comment_id}/replies/")
    @FormUrlEncoded
    Flowable<ReplyCommentBean> replieComments(@Path("comment_id") String comment_id,
                                              @Field("content") String content);

    /**
     * 我的回复
     *
     * @return
     */
    @GET("account/replies/")
    Flowable<MyRepliesBean> getMyReplies(@Query("num") int num, @Query("page") int page);

    /**
     * 我的页面数量信息
     *
     * @return
     */
    @GET("account/me/")
    Flowable<MyNumData> getMyNumData();

    /**
     * 获取任务列表
     *
     * @return
     */
    @GET("account/tasks/")
    Flowable<TaskBean> getTasks();

    /**
     * 完成任务，获取金币
     *
     * @return
     */
    @POST("account/tasks/bonus/{bonus_id}/")
    Flowable<Object> finishTask(@Path("bonus_id") String bonus_id);

    /**
     * 获取签到信息
     *
     * @return
     */
    @GET("account/checkins/")
    Flowable<CheckinsBean> getSignInDay();

    /**
     * 再签到界面获取到当天签到所得的金币
     *
     * @return
     */
    @GET("account/checkins/bonus/")
    Flowable<BonuseBean> getSignInCoin();

    /**
     * 签到
     *
     * @return
     */
    @POST("account/checkins/")
    Flowable<CheckinsBean> signIn();

    /**
     * 获取优惠券数量
     *
     * @return
     */
    @GET("account/coupons/count/")
    Flowable<CouponCountBean> getCouponCount();

    /**
     * 发表图文动态
     *
     * @param partMap
     * @param images
     * @return
     */
    @Multipart
    @POST("posts/images/")
    Flowable<PostImgAndTextDynamic> postImgAndTextDynamic(@PartMap Map<String, RequestBody> partMap,
                                                          @Part MultipartBody.Part cover,
                                                          @Part List<MultipartBody.Part> images);

    /**
     * 发表视频
     *
     * @param partMap
     * @return
     */
    @Multipart
    @POST("posts/videos/")
    Flowable<PostVideoBean> postVideoDynamic(@PartMap Map<String, RequestBody> partMap,
                                             @Part MultipartBody.Part cover,
                                             @Part MultipartBody.Part video);

    /**
     * 我的动态
     *
     * @return
     */
    @GET("account/posts/")
    Flowable<MyDynamicBean> getMyPost(@Query("num") int num, @Query("page") int page);

    /**
     * 删除我的动态
     *
     * @return
     */
    @DELETE("account/posts/{post_id}/")
    Flowable<Object> delMyDynamic(@Path("post_id") String post_id);

    /**
     * 点赞
     *
     * @return
     */
    @POST("posts/{post_id}/likes/")
    Flowable<Object> likePost(@Path("post_id") String post_id);

    /**
     * 取消点赞
     *
     * @return
     */
    @DELETE("posts/{post_id}/likes/")
    Flowable<Object> delLikePost(@Path("post_id") String post_id);

    /**
     * 评论动态
     *
     * @return
     */
    @POST("posts/{post_id}/comments/")
    @FormUrlEncoded
    Flowable<DynamicCommentBean> commentsDynamic(@Path("post_id") String post_id,
                                                 @Field("content") String content);

    /**
     * 获取别人的动态详情
     *
     * @return
     */
    @GET("posts/{post_id}/")
    Flowable<DynamicDetailBean> getDynamicDetail(@Path("post_id") String post_id);

    /**
     * 获取别人的动态详情评论
     *
     * @return
     */
    @GET("posts/{post_id}/comments/")
    Flowable<DynamicDetailComments> getDynamicDetailComments(@Path("post_id") String post_id);

    /**
     * 获取关注的老师列表
     *
     * @return
     */
    @GET("account/subscriptions/")
    Flowable<MySubscriptionBean> getMySubscription(@Query("num") int num, @Query("page") int page);

    /**
     * 获取别人关注的老师列表
     *
     * @return
     */
    @GET("users/{account_id}/subscriptions/")
    Flowable<MySubscriptionTeacher> getMySubscription(@Path("account_id") String account_id, @Query("num") int num, @Query("page") int page);

    /**
     * 订阅老师
     *
     * @return
     */
    @POST("lectures/teachers/{teacher_id}/subscribe/")
    Flowable<SubcriptionBean> subscriptionTeacher(@Path("teacher_id") String teacher_id);

    /**
     * 取消订阅老师
     *
     * @return
     */
    @DELETE("lectures/teachers/{teacher_id}/subscribe/")
    Flowable<Object> cancelFocus(@Path("teacher_id") String teacher_id);

    /**
     * 通知未读数量
     *
     * @return
     */
    @GET("account/notifications/")
    Flowable<MessageNumBean> getMessageNum();

    /**
     * 获取点赞过我的信息列表
     *
     * @return
     */
    @GET("account/notifications/likes/")
    Flowable<LikeToMeBean> getLikesToMe(@Query("num") int num, @Query("page") int page);

    /**
     * 获取点赞过我的信息标记已读
     *
     * @return
     */
    @POST("account/notifications/likes/")
    Flowable<Object> readedLikesMsg();

    /**
     * 获取评论列表信息列表
     *
     * @return
     */
    @GET("account/notifications/comments/")
    Flowable<MyRepliesBean> getCommentsToMe(@Query("num") int num, @Query("page") int page);

    /**
     * 获取评论列表信息标记已读
     *
     * @return
     */
    @POST("account/notifications/comments/")
    Flowable<Object> readedCommentsMsg();

    /**
     * 获取系统通知列表
     *
     * @return
     */
    @GET("account/notifications/system/")
    Flowable<SystemNotificationsBean> getSystemMsg(@Query("num") int num, @Query("page") int page);

    /**
     * 获取系统通知标记已读
     *
     * @return
     */
    @POST("account/notifications/system/{message_id}/")
    Flowable<Object> readedSystemMsg(@Path("message_id") String message_id);

    /**
     * 获取系统通知详情
     *
     * @return
     */
    @GET("account/notifications/system/{message_id}/")
    Flowable<SystemNotificationsBean.SystemMessagesBean> getSystemMsgDetail(@Path("message_id") String message_id);

    /**
     * 意见反馈
     *
     * @return
     */
    @Multipart
    @POST("feedbacks/")
    Flowable<Object> feedbacks(@PartMap Map<String, RequestBody> partMap,
                               @Part List<MultipartBody.Part> images);

    /**
     * 点赞评论
     *
     * @param comment_id
     * @return
     */
    @POST("comments/{comment_id}/likes/")
    Flowable<Object> likeComment(@Path("comment_id") String comment_id);

    /**
     * 取消点赞评论
     *
     * @param comment_id
     * @return
     */
    @DELETE("comments/{comment_id}/likes/")
    Flowable<Object> unLikeComment(@Path("comment_id") String comment_id);

    /**
     * 本人身份验证
     *
     * @return
     */
    @POST("account/security/verify/person/")
    Flowable<Object> verifyPerson(@Body PersonalVerifyBean personalVerifyBean);

    /**
     * 更换手机号
     *
     * @return
     */
    @POST("account/security/change_phone/")
    @FormUrlEncoded
    Flowable<Object> changePhone(@Field("service") String service,
                                 @Field("zone") String zone,
                                 @Field("phone") String phone,
                                 @Field("code") String code);

    /**
     * 修改密码
     *
     * @return
     */
    @POST("account/security/change_password/")
    @FormUrlEncoded
    Flowable<Object> changePsd(@Field("old") String old,
                               @Field("new") String newPsd);

    /**
     * 通过手机验证码重置密码
     *
     * @return
     */
    @POST("auth/forgot/reset/phone/")
    @FormUrlEncoded
    Flowable<Object> resetPsd(@Field("service") String service,
                              @Field("zone") String zone,
                              @Field("phone") String phone,
                              @Field("code") String code,
                              @Field("password") String password);

    /**
     * 兑换金币
     *
     * @return
     */
    @POST("account/shell/redeem/")
    @FormUrlEncoded
    Flowable<Object> cashOutCoin(@Field("amount") int amount);

    /**
     * 钱包提现
     *
     * @return
     */
    @POST("account/wallet/withdraw/")
    @FormUrlEncoded
    Flowable<Object> cashOutMoney(@Field("amount") int amount);

    /**
     * 钱包交易记录
     *
     * @return
     */
    @GET("account/wallet/transactions/")
    Flowable<TransactionBean> getWalletTransactions(@Query("num") int num, @Query("page") int page);

    /**
     * 钱包余额以及规则
     *
     * @return
     */
    @GET("account/wallet/balance/")
    Flowable<Balance> getBalance();

    /**
     * 评论通知标记已读
     *
     * @return
     */
    @POST("account/notifications/comments/")
    Flowable<Object> getCommentsToMe();

    /**
     * 关注他人
     *
     * @return
     */
    @POST("account/followings/{account_id}/")
    Flowable<Object> followAccount(@Path("account_id") String account_id);

    /**
     * 卡片屏蔽
     *
     * @return
     */
    @POST("home/cards/block/")
    @FormUrlEncoded
    Flowable<Object> blockCards(@Field("card_id") String card_id, @Field("reason") String reason);

    /**
     * 我的粉丝列表
     *
     * @return
     */
    @GET("account/followers/")
    Flowable<MyFollowersBean> getFollowers(@Query("num") int num, @Query("page") int page);

    /**
     * 我的关注列表
     *
     * @return
     */
    @GET("account/followings/")
    Flowable<MyFollowersBean> getFollowings(@Query("num") int num, @Query("page") int page);

    /**
     * 取消关注他人
     *
     * @return
     */
    @DELETE("account/followings/{account_id}/")
    Flowable<Object> unFollowAccount(@Path("account_id") String account_id);
    /*我的推荐页面连接*/

    /**
     * 我的推荐码和二维码
     *
     * @return
     */
    @GET("account/referrals/code/")
    Flowable<MyReferralsCode> getMyReferralsCode();

    /**
     * 推荐规则
     *
     * @return
     */
    @GET("account/referrals/rules/")
    Flowable<RulesBean> getMyReferralsRules();

    /**
     * 我的推荐列表
     *
     * @return
     */
    @GET("account/referrals/")
    Flowable<MyReferralsBean> getMyReferrals(@Query("num") int num, @Query("page") int page);

    /**
     * 订单推荐
     *
     * @return
     */
    @GET("account/orders/{order_no}/recommends/")
    Flowable<OrderRecommendsBean> getOrderRecommends(@Path("order_no") String order_no);

    /**
     * 全局优惠券信息
     *
     * @return
     */
    @GET("coupons/freshman/")
    Flowable<MyCouponBean> getFreshmanCoupons();

    /**
     * 全局直接领取优惠券
     *
     * @return
     */
    @POST("coupons/{coupon_id}/")
    Flowable<Object> getCoupons(@Path("coupon_id") String coupon_id);
}
