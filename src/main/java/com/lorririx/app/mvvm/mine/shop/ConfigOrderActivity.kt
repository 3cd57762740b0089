/*
 * Confirms an order before payment: the screen reads a JSON list of cart items from its launch
 * extras, shows a delivery address, prices the items and offers to pay part or all of the order
 * with the member's integral balance. The viewmodel supplies the address, VIP status and member
 * info. Once member info arrives, the observer fills the adapter, works out how much the integral
 * covers and stores the amount still to pay in integralDeduction, which the integral toggle later
 * shows. Submitting builds PlaceOrderParams from cartItems and the toggle state, and a
 * placeOrderResult opens the payment screen and closes this one.
 */
package com.lorririx.app.mvvm.mine.shop

import com.blankj.utilcode.util.BusUtils
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.reflect.TypeToken
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.bean.AddressBean
import com.lorririx.app.bean.GoodsDetailBean
import com.lorririx.app.bean.PlaceOrderBean
import com.lorririx.app.bean.PlaceOrderParams
import com.lorririx.app.bean.ShopCartBean
import com.lorririx.app.bean.UserInfo
import com.lorririx.app.databinding.AbstractConfigOrderBinding
import com.lorririx.app.impl.ThrottledClickListener
import com.lorririx.app.mvvm.LoginActivity
import com.lorririx.app.mvvm.mine.setting.AddressActivity
import com.lorririx.app.utils.AppUtils
import com.lorririx.app.utils.NumberUtils
import com.lorririx.app.utils.PhoneMasker
import com.lorririx.inquistive.R

class ConfigOrderActivity : BaseActivity<AbstractConfigOrderBinding, ConfigOrderViewModel>() {

    /**
     * Created in onViewReady but filled only when member info is observed, so rows appear after
     * that data arrives.
     */
    private var goodsAdapter: ConfigOrderGoodsAdapter? = null

    /**
     * Parsed from the "bean" extra; every reader checks it for null or empty before use.
     */
    private var cartItems: List<ShopCartBean>? = null
    /**
     * Set when any item's goodsInfo.isVip() is true; it blocks integral deduction both in the
     * member observer and in the toggle's click handler.
     */
    private var hasVipGoods = false
    /**
     * Holds the amount still to pay after integral is applied: 0.0 when the integral covers the
     * whole order, otherwise the total minus the integral's cash value. It stays 0.0 until the
     * member observer runs.
     */
    private var integralDeduction: Double = 0.0

    companion object {

        @JvmStatic
        fun startConfigOrderActivity(activity: Activity, json: String) {
            val intent = Intent(activity, ConfigOrderActivity::class.java)
            val bundle = Bundle()
            bundle.putString(
                /* key = */ "bean",
                /* value = */ json
            )
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }

        @JvmStatic
        fun startConfigOrderActivity(activity: Activity, bean: GoodsDetailBean?) {
            if (bean == null) return

            val list = mutableListOf<ShopCartBean>()
            val temp = ShopCartBean()
            temp.quantity = 1
            temp.goodsInfo = bean
            list.add(temp)
            val intent = Intent(activity, ConfigOrderActivity::class.java)
            val bundle = Bundle()
            bundle.putString("bean", GsonUtils.toJson(list))
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }

    }

    override fun getLayoutId(): Int {
        // The viewmodel is assigned here, so it exists before onViewReady and the bus handlers use
        // it.
        viewModel = ConfigOrderViewModel()
        return R.layout.config_order_activity
    }

    override fun onViewReady() {
        super.onViewReady()

        // 1. 接受数据
        val intent = intent
        val itemJson = intent?.extras?.getString("bean", "")
        LogUtils.e("接收到数据 json = $itemJson")

        // TypeToken keeps the generic element type, so Gson builds ShopCartBean objects rather
        // than untyped maps.
        val type = object : TypeToken<List<ShopCartBean>>() {}.getType()
        cartItems = GsonUtils.fromJson(itemJson, type)

        // 2. 设置地址
        binding.layoutAddress.setOnClickListener(object : ThrottledClickListener() {
            override fun onFastClick(v: View) {
                val intent = Intent(this@ConfigOrderActivity, AddressActivity::class.java)
                intent.putExtras(bundleOf("select" to true))
                // Request code 0x01 is matched in onActivityResult to accept the chosen address.
                startActivityForResult(intent, 0x01)
            }
        })

        // Loads an address to show at start; a null result shows the empty-address prompt through
        // showAddress.
        viewModel.requestAddressList { bean3: AddressBean? -> showAddress(bean3) }

        // 选的是vip的item,不支持积分抵扣 首先要判读是Vip商品
        if (!cartItems.isNullOrEmpty()) {
            // Stops at the first VIP item, because one is enough to disable deduction for the
            // whole order.
            for (bean2 in cartItems!!) {
                if (bean2.goodsInfo.isVip()) {
                    hasVipGoods = true
                    break
                }
            }

            if (hasVipGoods) {
                binding.tvIntegralTip.setText("当前订单包含会员专享商品，暂不支持好奇豆抵扣")
                binding.tvIntegralTip.setTextColor(ContextCompat.getColor(this, R.color.yellowffa))
                // INVISIBLE rather than GONE hides the toggle but keeps the row's layout in place.
                binding.ivUseIntegral.visibility = View.INVISIBLE
            }
        }

        // 3.价格
        viewModel.requestVipInfo {
            binding.tvPayMoney.setText(
                NumberUtils.stripTrailingZeros(calculateTotal().toString())
            )
        }

        // 4.设置适配器
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        goodsAdapter = ConfigOrderGoodsAdapter()
        binding.recyclerView.adapter = goodsAdapter

        viewModel.memberInfo.observe(this, Observer { memberBean: UserInfo.MemberBean? ->
            goodsAdapter?.setVipMode(viewModel.isVip())
            goodsAdapter?.setNewInstance(cartItems?.toMutableList())

            if (memberBean != null && !hasVipGoods) {
                // Below 10 beans the row is disabled, and the tip shows the balance with a zero
                // deduction.
                if (memberBean.integral < 10) {
                    binding.layoutIntegral.isEnabled = false
                    val format = getString(R.string.buy_goods_deduction)
                    val result = String.format(
                        format,
                        memberBean.integral,
                        memberBean.integral,
                        "0"
                    )
                    binding.tvIntegralTip.text = (result)
                } else {
                    // 可以使用积分抵扣
                    binding.layoutIntegral.isEnabled = true
                    val totalPrice =
                        calculateTotal()
                    // Prices convert at 1000 beans per currency unit; for example, a 12.5 total
                    // needs 12500 beans.
                    val totalPriceBean = totalPrice * 1000
                    LogUtils.e("总价格 total = $totalPrice , 价格转换为好奇豆totalPriceBean = $totalPriceBean")

                    // 订单所需好奇豆不超过现有好奇豆时，直接抵扣整个订单
                    if (totalPriceBean <= memberBean.integral) {

//                    1.好奇豆将全部抵扣

                        val trimZeroToOne = NumberUtils.stripTrailingZeros(NumberUtils.formatDecimalString(totalPrice.toString()))
                        val format = getString(R.string.buy_goods_deduction)
                        val result = String.format(
                            format,
                            memberBean.integral,
                            totalPriceBean.toInt(),
                            trimZeroToOne
                        )
                        AppUtils.highlightText(
                            binding.tvIntegralTip,
                            "¥$trimZeroToOne",
                            (result)
                        )

                        integralDeduction = 0.00 // 完全抵扣

                    } else if (totalPriceBean > memberBean.integral) {
//                    2.需要结合好奇豆后最终价格支付金额
                        //  现有好奇豆 multiply        应付订单 subtract

                        val multiply = NumberUtils.multiply2(memberBean.integral.toString(), "0.001")
                        // With a balance of 5000 beans, multiplying by 0.001 gives "5", the cash
                        // value the balance covers.
                        val trimZeroToOne = NumberUtils.stripTrailingZeros(multiply)
                        // With a 12.5 total, subtracting leaves 7.5, which is stored as the amount
                        // still payable.
                        val diff = NumberUtils.subtract2(totalPrice.toString(), trimZeroToOne)
                        integralDeduction = diff.toDouble()

                        // Converts the cash value back to beans (5 becomes 5000), so the tip
                        // reports how many beans will be spent.
                        val trimZeroToTwo = NumberUtils.stripTrailingZeros((trimZeroToOne.toDouble() * 1000).toString())

                        val format = getString(R.string.buy_goods_deduction)
                        val result = String.format(
                            format,
                            memberBean.integral,
                            NumberUtils.parseInt(trimZeroToTwo),
                            trimZeroToOne
                        )

                        AppUtils.highlightText(
                            binding.tvIntegralTip,
                            "¥$trimZeroToOne",
                            (result)
                        )
                    }
                }
            }
        })

        // 3. 设置好奇豆
        binding.layoutIntegral.setOnClickListener(View.OnClickListener {
            // Returning before the toggle flips keeps ivUseIntegral unselected for orders with VIP
            // goods, so submission never asks to use integral for them. When the balance is below
            // 10 the observer disables the row, so this handler does not run.
            if (hasVipGoods || viewModel.memberInfo.value == null) return@OnClickListener

            // 切换按钮状态
            binding.ivUseIntegral.setSelected(!binding.ivUseIntegral.isSelected)

            if (binding.ivUseIntegral.isSelected) { // 使用积分抵扣

                // Shows the payable amount computed by the memberInfo observer; the row ignores
                // taps until member info has loaded.
                binding.tvPayMoney.setText(
                    NumberUtils.stripTrailingZeros(integralDeduction.toString())
                )
            } else {

                // Switching off recomputes the full price rather than caching it, so the result
                // follows the current VIP status.
                val normalPrice: Double = calculateTotal()
                binding.tvPayMoney.setText(
                    NumberUtils.stripTrailingZeros(normalPrice.toString())
                )
            }
        })

        // 4. 支付
        binding.tvSubmit.setOnClickListener(object : ThrottledClickListener() {
            override fun onFastClick(v: View) {
                // An empty or missing cart submits nothing.
                if (cartItems == null || cartItems!!.isEmpty()) return

                if (!LoginActivity.checkLogin(currentActivity)) return

                if (viewModel.address == null) {
                    toast("请选择地址")
                    return
                }

                // The payable amount is read back from the displayed text, so it is whichever
                // value the toggle or the VIP callback last wrote.
                val payMoney = binding.tvPayMoney.text.toString()
                LogUtils.e("支付的金额 payMoney = $payMoney")

                val placeOrderParams = PlaceOrderParams()
                // Only the toggle state, the address id and the item ids and quantities go into
                // the request; no price is sent.
                placeOrderParams.isUseIntegral = binding.ivUseIntegral.isSelected
                placeOrderParams.memberAddressId = viewModel.address?.id

                val goods = mutableListOf<PlaceOrderParams.Goods>()
                for (item in cartItems!!) {
                    val goodsItem = PlaceOrderParams.Goods()
                    goodsItem.goodsId = item.goodsInfo.id
                    // Both the goods id and the cart line id are sent; for a buy-now list built by
                    // the companion, id is whatever a fresh ShopCartBean holds.
                    goodsItem.id = item.id
                    goodsItem.quantity = item.quantity
                    goods.add(goodsItem)
                }
                placeOrderParams.goods = goods

                // The second argument is true only when integral is on and the shown amount is
                // zero, that is, when the integral covers the whole order.
                viewModel.placeOrder(placeOrderParams, placeOrderParams.isUseIntegral && payMoney.toDouble() == 0.0)
            }
        })

        // Opens payment for the returned order ids and finishes this screen, so going back from
        // payment does not return here.
        viewModel.placeOrderResult.observe(this,
            Observer { bean: PlaceOrderBean ->
                PayGoodsActivity.start(
                    this,
                    bean.orderId,
                    bean.payOrderId,
                    false
                )
                finish()
            })
    }

    @BusUtils.Bus(tag = "TAG_DELETE_ADDRESS", threadMode = BusUtils.ThreadMode.MAIN)
    fun changeAddressDataDelete() {
        if (viewModel != null) {
            viewModel.address = null
            showAddress(null)
        }
    }

    @BusUtils.Bus(tag = "TAG_SAVE_ADDRESS", threadMode = BusUtils.ThreadMode.MAIN)
    fun changeAddressDataSave() {
        if (viewModel != null) {
            viewModel.requestAddress { bean: AddressBean? -> showAddress(bean) }
        }
    }

    public override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 1 from the address picker counts as a choice; any other result leaves
        // the current address in place.
        if (requestCode == 0x01 && resultCode == 1) {
            data?.let {
                // The picked address arrives as a Serializable under "bean" and becomes the
                // address sent with the order.
                val bean = data.getSerializableExtra("bean") as AddressBean
                viewModel.address = bean
                showAddress(bean)
            }
        }
    }

    /*
     * 展示地址信息
     */
    @SuppressLint("SetTextI18n")
    fun showAddress(address: AddressBean?) {
        // With no address, the prompt is shown and the detail line is hidden.
        if (address == null) {
            binding.tvContact.setText("请填写收货地址")
            binding.tvAddress.text = ("")
            binding.tvAddress.visibility = View.GONE
        } else {
            // The phone number is masked before it is displayed.
            binding.tvContact.setText("${address.contactPerson} ${PhoneMasker.mask(address.contact)}")
            binding.tvAddress.text = "${address.province} ${address.city} ${address.area} ${address.address}"
            binding.tvAddress.setVisibility(View.VISIBLE)
        }
    }

    // 总价格
    fun calculateTotal(): Double {

        // An empty or missing cart totals 0.0.
        if (cartItems.isNullOrEmpty()) return 0.00

        var totalPrice = 0.0
        for (bean: ShopCartBean in cartItems!!) {
            var price: String
            // 判断当前的vip价格还是以前的价格
            if (ShopDetailActivity.isCanBuyingGoods(bean.goodsInfo, viewModel.isVip())) {
                price = NumberUtils.stripTrailingZeros(bean.goodsInfo.vipPrice)
            } else {
                price = NumberUtils.stripTrailingZeros(bean.goodsInfo.price)
            }

            // 单价 * 数量
            val value =  NumberUtils.multiply2(price, bean.quantity.toString())
            LogUtils.e("当前item计算个数 " + bean.quantity)
            LogUtils.e("当前item计算个数*单价=金额price= " + value)

            // The running total is turned into a string for each addition and then parsed back to
            // Double.
            totalPrice =  NumberUtils.add2(totalPrice.toString(), value).toDouble()
            LogUtils.e("totalPrice= $totalPrice")
        }

        return totalPrice
    }
}
