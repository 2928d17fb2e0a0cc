package com.zallelix.yodayo.ui.model.purchases

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.products.model.YoGooglePlayProduct
import com.zallelix.yodayo.rest.api.user.model.YoSubscriptionFrequency
import com.zallelix.yodayo.rest.api.user.model.YoSubscriptionPlan
import com.zallelix.yodayo.rest.api.user.model.YoUserSubscription
import com.zallelix.yodayo.rest.api.user.model.formattedFrequency
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.yoUtils.parseDateTo_MMMdd_yyyy

/**
 * UI-представление продукта (подписки или потребляемого товара).
 *
 * Инкапсулирует всю логику отображения: цены, периоды, состояния кнопок,
 * фоны, бэджи и параметры для запуска покупки через GooglePlay Billing API.
 *
 * Управляет двумя типами отображения для подписок:
 * - [YoSubscriptionFrequency.month] — месячная подписка
 * - [YoSubscriptionFrequency.year] — годовая подписка
 */
class UIProduct {

    // =========================================================================
    // === UI Observable Fields — данные для биндинга в XML макетах ===
    // =========================================================================

    /** Заголовок (например: количество кредитов "550" или название плана) */
    val title = ObservableField<String>()

    /** Период отображения (например: "/month", "/year") */
    val period = ObservableField("")

    /** Текстовое описание плана (условия оплаты, статус подписки) */
    val description = ObservableField<String>()

    /** Видимость описания: VISIBLE (0) или GONE (8) */
    val descriptionVisibility = ObservableInt(8)

    /** Ресурс иконки кредитов (тип изображения) */
    val icon = ObservableInt(R.drawable.image_creadit_type_4)

    /** Текст на кнопке покупки (например: "Subscribe", "Active", "Switch") */
    val buttonTitle = ObservableField<String>()

    /** Отформатированная цена выбранного периода подписки */
    val priceTitle = ObservableField<String>()

    /** Состояние кнопки покупки: true — доступна, false — неактивна */
    val buttonEnabled = ObservableBoolean(true)

    // =========================================================================
    // === Навигационные поля — ссылки на модель и связанные данные ===
    // =========================================================================

    /** Связанный продукт из Google Play (null для виртуальных UIProduct) */
    val googleProductDetails: ProductDetails?

    /** Идентификатор продукта для Google Play Billing */
    val productId: String

    /** Список ключевых функций плана */
    val features = ArrayList<UIProductFeature>()

    /** URL фонового изображения плана */
    val backgroundUrl = ObservableField<String?>()

    /** URL бэджа плана */
    val badgeUrl = ObservableField<String>()

    /** Видимость бэджа: VISIBLE (0) или GONE (8) */
    val badgeVisibility = ObservableInt(8)

    /** Видимость бэджа "Best Offer": VISIBLE (0) или GONE (8) */
    val bestOfferVisibility = ObservableInt(8)

    /** Видимость бэджа скидки: VISIBLE (0) или GONE (8) */
    val discountVisibility = ObservableField<Int>(8)

    /** Тип продукта: подписка или потребляемый товар */
    var productType: ProductType = ProductType.CREDITS

    /** true, если это активный текущий план подписки */
    var currentPlan = false

    /** Токен покупки текущей подписки (null, если подписки нет) */
    var purchaseToken: String? = null

    /** true, если это текущая активная подписка */
    var isMySubscription = false

    // =========================================================================
    // === Внутреннее состояние подписки ===
    // =========================================================================

    /** Текущий режим отображения: месяц или год */
    var currentViewType: YoSubscriptionFrequency = YoSubscriptionFrequency.month

    /** Отформатированная цена за месяц (например: "$4.99") */
    var monthlyPrice: String = ""

    /** Offer-токен для месячной подписки */
    var monthlyOfferToken: String = ""

    /** Отформатированная цена за год (например: "$49.99") */
    var yearlyPrice: String = ""

    /** Offer-токен для годовой подписки */
    var yearlyOfferToken: String = ""

    /**
     * UI-состояние подписки — определяет текст кнопки, описание и доступность.
     * Устанавливается методами [setAsMySubscription], [setAsNextPlan], [processCancelScheduleTime] и обнуляется [clearSubscriptionState].
     */
    private var subscriptionUiState: SubscriptionUiState = SubscriptionUiState.None

    // =========================================================================
    // === Прочие свойства ===
    // =========================================================================

    /**
     * Offer-токен выбранного периода подписки для запуска покупки.
     * Используется в [getBillingParams] для обоих режимов (месячный/годовой).
     */
    var subscriptionOfferToken: String? = null

    /**
     * Флаг рекомендуемого плана.
     */
    var recommended = false

    // =========================================================================
    // === Основной конструктор для продуктов из Google Play ===
    // =========================================================================

    /**
     * Создаёт UI-представление из данных Google Play.
     *
     * Конструктор автоматически определяет тип продукта (подписка или потребляемый)
     * и инициализирует все поля отображения.
     *
     * @param googleProduct Продукт из Google Play Billing API
     * @param subscriptionPlan Данные плана подписки из бэкенда (nullable для потребляемых товаров)
     * @param oneTime Данные потребляемого товара из бэкенда (nullable для подписок)
     */
    constructor(
        googleProduct: ProductDetails,
        subscriptionPlan: YoSubscriptionPlan? = null,
        oneTime: YoGooglePlayProduct? = null
    ) {
        this.googleProductDetails = googleProduct
        // Features stay empty when the plan or its feature list is null.
        this.features.addAll(subscriptionPlan?.features?.map { UIProductFeature(it) } ?: arrayListOf())
        this.productId = googleProduct.productId
        // A missing plan, or a null flag, counts as not recommended.
        this.recommended = subscriptionPlan?.recommended ?: false
        // backgroundUrl is left unset, not cleared, when the plan has no photo.
        subscriptionPlan?.photo?.url?.let { backgroundUrl.set(it) }
        // Определяем тип продукта по наличию offerDetails подписки
        if (!googleProduct.subscriptionOfferDetails.isNullOrEmpty())
        // === ПОДПИСКА ===
            processSubscription(googleProduct, subscriptionPlan)
        else
        // === ПОТРЕБЛЯЕМЫЙ ТОВАР (КРЕДИТЫ) ===
            processOneTime(googleProduct, oneTime)


        // This runs for subscriptions as well, replacing the default icon. Unknown ids fall back
        // to image_credit_type_1v2.
        when (productId) {
            "mochi_package_550" -> icon.set(R.drawable.image_credit_type_1v2)
            "mochi_package_17000" -> icon.set(R.drawable.image_credit_type_5v2)
            "mochi_package_1300" -> icon.set(R.drawable.image_credit_type_2v2)
            "mochi_package_3000" -> icon.set(R.drawable.image_credit_type_3v2)
            "mochi_package_8000" -> icon.set(R.drawable.image_credit_type_4v2)
            "mochi_debug_product" -> icon.set(R.drawable.image_credit_type_1v2)
            else -> icon.set(R.drawable.image_credit_type_1v2)
        }

        // Credits return early from render(). Subscriptions were already rendered in
        // processSubscription, and running it again only repeats the same output.
        render()
    }

    // =========================================================================
    // === Дополнительный конструктор для виртуальных подписок (без Google Play) ===
    // =========================================================================

    /**
     * Создаёт виртуальное UI-представление подписки без данных из Google Play.
     *
     * @param subscriptionPlan Данные плана подписки из бэкенда
     */
    constructor(subscriptionPlan: YoSubscriptionPlan) {
        // A null plan name gives productId "", which then matches no Google product id.
        this.productId = subscriptionPlan.name ?: ""
        this.features.addAll(subscriptionPlan.features?.map { UIProductFeature(it) } ?: arrayListOf())
        val badgeUrl: String? = subscriptionPlan.badge_photo?.url
        this.googleProductDetails = null
        title.set(subscriptionPlan.display_name)
        description.set("")
        this.recommended = subscriptionPlan.recommended ?: false
        subscriptionPlan.photo?.url?.let { backgroundUrl.set(it) }
        // An empty URL is treated like a missing one and hides the badge.
        if (!badgeUrl.isNullOrEmpty()) {
            badgeVisibility.set(View.VISIBLE)
            this.badgeUrl.set(badgeUrl)
        } else {
            badgeVisibility.set(View.GONE)
        }
        // Only an explicit true shows the Best Offer badge, and null hides it.
        if (subscriptionPlan.recommended == true) {
            bestOfferVisibility.set(View.VISIBLE)
        } else {
            bestOfferVisibility.set(View.GONE)
        }
        this.productType = ProductType.SUBSCRIPTION_MONTHLY
        // render() replaces this with monthlyOfferToken, which is still "" here. Purchases from
        // this item throw in buildSubscriptionPurchaseParams.
        subscriptionOfferToken = ""
        render()
    }

    // =========================================================================
    // === Конструктор для виртуальных потребляемых продуктов (без Google Play) ===
    // =========================================================================

    /**
     * Создаёт виртуальное UI-представление потребляемого продукта (кредитов).
     *
     * @param oneTimeProductName Идентификатор продукта
     * @param price Отформатированная цена для отображения в кнопке
     */
    constructor(oneTimeProductName: String, price: String) {
        this.productId = oneTimeProductName
        this.googleProductDetails = null
        when (oneTimeProductName) {
            "mochi_package_550" -> {
                icon.set(R.drawable.image_credit_type_1v2)
                title.set("550")
            }
            "mochi_package_17000" -> {
                icon.set(R.drawable.image_credit_type_5v2)
                title.set("17000")
            }
            "mochi_package_1300" -> {
                icon.set(R.drawable.image_credit_type_2v2)
                title.set("1300")
            }
            "mochi_package_3000" -> {
                icon.set(R.drawable.image_credit_type_3v2)
                title.set("3000")
            }
            "mochi_package_8000" -> {
                icon.set(R.drawable.image_credit_type_4v2)
                title.set("8000")
            }
            "mochi_debug_product" -> {
                icon.set(R.drawable.image_credit_type_1v2)
                title.set("50")
            }
            else -> icon.set(R.drawable.image_credit_type_1v2)
        }

        this.productType = ProductType.CREDITS
        // render() is not called, so period, priceTitle and descriptionVisibility keep their
        // defaults. Unknown names leave title unset.
        this.buttonTitle.set(price)
    }

    // =========================================================================
    // === Приватные методы инициализации ===
    // =========================================================================

    /**
     * Обрабатывает данные подписки из Google Play:
     * извлекает цены и offer-токены для месячного и годового периодов.
     *
     * @param googleProduct Продукт из Google Play
     * @param subscriptionPlan Данные плана из бэкенда
     */
    private fun processSubscription(
        googleProduct: ProductDetails,
        subscriptionPlan: YoSubscriptionPlan?
    ) {
        // Subscriptions always get SUBSCRIPTION_MONTHLY here. The period shown and bought comes
        // from currentViewType, not productType.
        productType = ProductType.SUBSCRIPTION_MONTHLY

        // Ищем offer для плана с billing period P1M (месяц)
        val offerMonthly = googleProduct.subscriptionOfferDetails
            ?.firstOrNull {
                // This takes the first offer that has any phase with the ISO 8601 period P1M.
                // Offers are tried in the order Google Play returns them.
                it.pricingPhases.pricingPhaseList?.any { ofs -> ofs.billingPeriod == "P1M" } == true
            }
        // Ищем offer для плана с billing period P1Y (год)
        val offerYearly = googleProduct.subscriptionOfferDetails
            ?.firstOrNull {
                it.pricingPhases.pricingPhaseList?.any { ofs -> ofs.billingPeriod == "P1Y" } == true
            }

        // first() cannot throw here, because the any() match above means the list has at least one
        // phase. The price comes from the first phase, which need not be the P1M phase. If no
        // monthly offer exists, the price stays "".
        monthlyPrice = offerMonthly
            ?.pricingPhases?.pricingPhaseList?.first()?.formattedPrice ?: ""
        monthlyOfferToken = offerMonthly?.offerToken ?: ""

        yearlyPrice = offerYearly
            ?.pricingPhases?.pricingPhaseList?.first()?.formattedPrice ?: ""
        yearlyOfferToken = offerYearly?.offerToken ?: ""

        // The backend display name wins, and the Google Play product name is used only without a
        // plan.
        val displayName = subscriptionPlan?.display_name ?: googleProduct.name
        title.set(displayName)

        val firstProductDescription = googleProduct.description
        if (firstProductDescription.isNotEmpty()) {
            // render() runs next through setFrequencyInternal and sets description in every
            // subscription state, so this text is replaced before the constructor returns.
            description.set(firstProductDescription)
        }

        val badgeUrl: String? = subscriptionPlan?.badge_photo?.url
        if (!badgeUrl.isNullOrEmpty()) {
            badgeVisibility.set(View.VISIBLE)
            this.badgeUrl.set(badgeUrl)
        } else {
            badgeVisibility.set(View.GONE)
        }

        val recommended = subscriptionPlan?.recommended == true
        bestOfferVisibility.set(if (recommended) View.VISIBLE else View.GONE)
        // Every new subscription item starts in the monthly view. The yearly price and token only
        // apply after setAsEarly.
        setFrequencyInternal(YoSubscriptionFrequency.month)
    }

    /**
     * Обрабатывает данные потребляемого товара (кредитов) из Google Play.
     *
     * @param googleProduct Продукт из Google Play
     * @param oneTime Данные потребляемого товара из бэкенда (содержит количество кредитов)
     */
    private fun processOneTime(googleProduct: ProductDetails, oneTime: YoGooglePlayProduct?) {
        productType = ProductType.CREDITS
        // When the product has no one-time offer, toString() on null puts the text "null" on the
        // button.
        buttonTitle.set(googleProduct.oneTimePurchaseOfferDetails?.formattedPrice.toString())

        val credits = oneTime?.credits ?: 0
        val creditsSubscriptionMax = oneTime?.credits_subscription_max ?: 0
        // Example: credits 550 and credits_subscription_max 1300 show "Get 1300 with Premium
        // subscription!". Equal values, a smaller max, or a missing oneTime hide the line.
        if (creditsSubscriptionMax > credits) {
            description.set("Get $creditsSubscriptionMax with Premium subscription!")
            descriptionVisibility.set(View.VISIBLE)
        } else {
            descriptionVisibility.set(View.GONE)
        }
        // A missing oneTime gives the title "0".
        title.set(credits.toString())
    }

    // =========================================================================
    // === Ядро UI: render() — обновление состояния отображения ===
    // =========================================================================

    /**
     * Обновляет UI-состояние на основе текущего [currentViewType] и [subscriptionUiState].
     *
     * Решает:
     * - Саму цену и период (из monthlyPrice/yearlyPrice)
     * - Видимость бэджа скидки (скрыт для месячных, виден для годовых)
     * - Состояние кнопки покупки (активна, неактивна, "Active", "Scheduled", "Subscribe")
     * - Текст описания (с контекстной информацией о плане)
     *
     * Вызывается после смены периода или состояния подписки.
     */
    private fun render() {
        // Credits skip all of this so the price placed in buttonTitle is not overwritten with
        // "Subscribe"/"Active", and productType is not treated as a subscription.
        if (productType == ProductType.CREDITS) return

        // Отображаем цену и период для текущего режима (месяц или год)
        when (currentViewType) {
            YoSubscriptionFrequency.month -> {
                // The billing token is refreshed on every render. It follows the period on screen,
                // not the one the user owns.
                subscriptionOfferToken = monthlyOfferToken
                // The discount badge is shown only in the yearly view.
                discountVisibility.set(View.GONE)
                period.set("/month")
                priceTitle.set(monthlyPrice)
            }

            YoSubscriptionFrequency.year -> {
                subscriptionOfferToken = yearlyOfferToken
                discountVisibility.set(View.VISIBLE)
                period.set("/year")
                priceTitle.set(yearlyPrice)
            }

            else -> {}
        }

        // State machine для кнопки покупки в зависимости от статуса подписки
        when (val state = subscriptionUiState) {
            // Активная текущая подписка
            is SubscriptionUiState.Active -> {
                currentPlan = true
                // currentPlan stays true while the other period is on screen. Only the owned
                // period disables the button.
                if (currentViewType == state.activeFrequency) {
                    // Текущая подписка — показываем "Active" с неактивной кнопкой
                    buttonEnabled.set(false)
                    buttonTitle.set("Active")
                    val freqText =
                        if (state.activeFrequency == YoSubscriptionFrequency.month) "month" else "year"
                    // A null or empty periodEnd, or a parse that yields nothing, drops the
                    // next-charge part of the text.
                    val renewalDateText =
                        state.periodEnd?.parseDateTo_MMMdd_yyyy()
                    description.set(
                        if (!renewalDateText.isNullOrEmpty())
                            "Billing once every 1 $freqText, next charge $renewalDateText"
                        else
                            "Billing once every 1 $freqText"
                    )
                } else {
                    // Другой план — показываем "Switch"
                    buttonEnabled.set(true)
                    buttonTitle.set("Switch")
                    val switchTo =
                        if (currentViewType == YoSubscriptionFrequency.month) {
                            "monthly"
                        } else {
                            "yearly"
                        }
                    description.set("Switch billing to $switchTo")
                }
            }

            // Запланированное переключение на другой период
            is SubscriptionUiState.Scheduled -> {
                currentPlan = false
                if (currentViewType == state.scheduledFrequency) {
                    buttonTitle.set("Scheduled")
                    buttonEnabled.set(false)
                    // A null periodEnd makes the safe call yield null, and string interpolation
                    // prints it as "null".
                    description.set("The transition to this plan is scheduled for ${state.periodEnd?.parseDateTo_MMMdd_yyyy()}")
                } else {
                    buttonEnabled.set(true)
                    buttonTitle.set("Switch")
                    val switchTo =
                        if (currentViewType == YoSubscriptionFrequency.month) {
                            "monthly"
                        } else {
                            "yearly"
                        }
                    description.set("Switch billing to $switchTo")
                }
            }

            // Запланирована отмена подписки
            is SubscriptionUiState.CancelScheduled -> {
                // This state ignores the period on screen, and the button stays enabled.
                currentPlan = false
                buttonTitle.set("Subscribe")
                buttonEnabled.set(true)
                // A null periodEnd likewise shows as "null".
                description.set("Subscription will be cancelled on ${state.periodEnd?.parseDateTo_MMMdd_yyyy()}")
            }

            // Подписки нет — показываем кнопку "Subscribe" с описанием периода
            SubscriptionUiState.None -> {
                currentPlan = false
                buttonEnabled.set(true)
                buttonTitle.set("Subscribe")
                description.set(
                    if (currentViewType == YoSubscriptionFrequency.month)
                        "Billing once every 1 month"
                    else
                        "Billing once every 1 year"
                )
            }
        }

    }

    /**
     * Устанавливает режим отображения — месячный или годовой.
     * Обновляет UI-состояние через [render].
     *
     * @param freq Целевой режим отображения
     */
    private fun setFrequencyInternal(freq: YoSubscriptionFrequency) {
        currentViewType = freq
        render()
    }

    /**
     * Переключает на месячный режим отображения подписки.
     */
    fun setAsMonthly() = setFrequencyInternal(YoSubscriptionFrequency.month)

    /**
     * Переключает на годовой режим отображения подписки.
     */
    fun setAsEarly() = setFrequencyInternal(YoSubscriptionFrequency.year)

    // =========================================================================
    // === Публичные API для управления UI-состоянием подписки ===
    // =========================================================================

    /**
     * Устанавливает текущую активную подписку.
     *
     * Определяет, является ли этот UIProduct текущим планом пользователя,
     * и переключает состояние кнопки на "Active" с информацией о периоде.
     *
     * @param currentPurchaseToken Токен покупки текущей подписки
     * @param subscription Текущая активная подписка (null, если нет)
     */
    fun setAsMySubscription(currentPurchaseToken: String, subscription: YoUserSubscription?) {
        purchaseToken = currentPurchaseToken
        isMySubscription = true

        // This falls back to month when the subscription or its plan is null.
        val frequency = subscription?.subscription_plan?.let {
            it.formattedFrequency
        } ?: YoSubscriptionFrequency.month

        subscriptionUiState = SubscriptionUiState.Active(
            periodEnd = subscription?.period_end,
            activeFrequency = frequency
        )
        render()
    }

    /**
     * Устанавливает запланированное переключение на другой период.
     *
     * @param periodEnd Дата, когда переключение вступит в силу
     */
    fun setAsNextPlan(periodEnd: String?) {
        // The scheduled period is whatever is on screen at the time of the call, so switch the
        // view first. Later view changes do not move it.
        subscriptionUiState = SubscriptionUiState.Scheduled(
            periodEnd = periodEnd,
            scheduledFrequency = currentViewType
        )
        render()
    }

    /**
     * Устанавливает информацию об отмене подписки.
     *
     * @param periodEnd Дата, когда подписка будет отменена
     */
    fun processCancelScheduleTime(periodEnd: String?) {
        subscriptionUiState = SubscriptionUiState.CancelScheduled(periodEnd = periodEnd)
        render()
    }

    /**
     * Сбрасывает состояние подписки.
     * Все значения сбрасываются к дефолтным, UI перерисовывается.
     */
    fun clearSubscriptionState() {
        // currentViewType is left as it is, so the item re-renders in the period last shown.
        subscriptionUiState = SubscriptionUiState.None
        isMySubscription = false
        purchaseToken = null
        currentPlan = false
        render()
    }

    // =========================================================================
    // === PARAMETERS FOR BILLING ===
    // =========================================================================

    /**
     * Создаёт параметры для запуска покупки через GooglePlay Billing API.
     *
     * Для потребляемых товаров возвращает одиночные продукты.
     * Для подписок при обновлении добавляет SubscriptionUpdateParams
     * с режимом замены (CHARGE_FULL_PRICE — сразу, DEFERRED — с начала следующего периода).
     *
     * @param oldSubscriptionProductId Идентификатор текущего тарифа (для обновления)
     * @param oldSubscriptionPurchaseToken Токен текущей покупки (для обновления)
     * @return Параметры для BillingClient.launchBillingFlow()
     */
    fun getBillingParams(
        oldSubscriptionProductId: String?,
        oldSubscriptionPurchaseToken: String?
    ): BillingFlowParams {
        return when (productType) {
            ProductType.CREDITS ->
                buildOneTimePurchaseParams()

            ProductType.SUBSCRIPTION_YEARLY,
            ProductType.SUBSCRIPTION_MONTHLY ->
                buildSubscriptionPurchaseParams(
                    oldSubscriptionProductId,
                    oldSubscriptionPurchaseToken
                )
        }
    }

    /**
     * Создаёт параметры покупки для подписки (новая покупка или обновление).
     *
     * @param oldProductId Идентификатор текущего тарифа (null — новая подписка)
     * @param oldToken Токен текущей покупки (null — новая подписка)
     * @throws IllegalArgumentException если googleProductDetails == null
     */
    private fun buildSubscriptionPurchaseParams(
        oldProductId: String?,
        oldToken: String?
    ): BillingFlowParams {
        // Both Google-less constructors leave googleProductDetails null, so subscriptions built
        // from a plan alone throw here.
        val details = googleProductDetails
            ?: throw IllegalArgumentException("googleProductDetails is null")

        // This is the token chosen by the last render() for the period on screen, so call
        // setAsMonthly or setAsEarly before building params. It is empty when no offer with that
        // billing period was found.
        val offerToken = subscriptionOfferToken.orEmpty()

        val builder = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(
                listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(details)
                        .setOfferToken(offerToken)
                        .build()
                )
            )
            .setObfuscatedProfileId(UserLocalManager.uuid.orEmpty())
            .setObfuscatedAccountId(UserLocalManager.uuid.orEmpty())

        // Если есть текущий токен покупки и productId — это обновление подписки
        if (oldProductId != null && !oldToken.isNullOrEmpty()) {

            // This is non-null only while the state is Active, which only setAsMySubscription
            // sets. If the ids match but this item was never marked Active, the month-to-year
            // branch below cannot match, and the switch falls through to DEFERRED.
            val activeFrequency = getActiveFrequencyOrNull()

            // Определяем, нужно ли использовать CHARGE_FULL_PRICE или DEFERRED
            val replacementMode =
                if (oldProductId != productId) {
                    // Product ids are compared as plain strings, in lexicographic order. An id
                    // that sorts after the old one is charged at full price right away; one that
                    // sorts before it is deferred. For example, old "a_plan" and new "b_plan" give
                    // CHARGE_FULL_PRICE, and the reverse gives DEFERRED.
                    if (oldProductId < productId) {
                        BillingFlowParams.SubscriptionUpdateParams
                            .ReplacementMode
                            .CHARGE_FULL_PRICE
                    } else {
                        BillingFlowParams.SubscriptionUpdateParams
                            .ReplacementMode
                            .DEFERRED
                    }
                } else if (
                    activeFrequency == YoSubscriptionFrequency.month &&
                    currentViewType == YoSubscriptionFrequency.year
                ) {
                    BillingFlowParams.SubscriptionUpdateParams
                        .ReplacementMode
                        .CHARGE_FULL_PRICE
                } else {
                    BillingFlowParams.SubscriptionUpdateParams
                        .ReplacementMode
                        .DEFERRED
                }

            builder.setSubscriptionUpdateParams(
                BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                    .setOldPurchaseToken(oldToken)
                    .setSubscriptionReplacementMode(replacementMode)
                    .build()
            )
        }

        return builder.build()
    }

    /**
     * Возвращает активную частоту подписки из UI-состояния.
     */
    private fun getActiveFrequencyOrNull(): YoSubscriptionFrequency? {
        // Scheduled, CancelScheduled and None all give null.
        return (subscriptionUiState as? SubscriptionUiState.Active)?.activeFrequency
    }

    /**
     * Создаёт параметры покупки для потребляемого товара (кредитов).
     */
    private fun buildOneTimePurchaseParams(): BillingFlowParams {
        // For credits built with the name-and-price constructor, googleProductDetails is null and
        // this throws NullPointerException.
        val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(googleProductDetails!!)
            .build()

        return BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(productDetailsParams))
            .setObfuscatedProfileId(UserLocalManager.uuid.orEmpty())
            .setObfuscatedAccountId(UserLocalManager.uuid.orEmpty())
            .build()
    }

    // =========================================================================
    // === Внутренние типы состояния подписки ===
    // =========================================================================

    /**
     * UI-состояние подписки — описывает текущее состояние пользователя
     * и определяет текст кнопки, описание и доступность.
     */
    private sealed class SubscriptionUiState {
        /** Активная текущая подписка */
        data class Active(
            val periodEnd: String?,
            val activeFrequency: YoSubscriptionFrequency
        ) : SubscriptionUiState()

        /** Запланированное переключение на другой период */
        data class Scheduled(
            val periodEnd: String?,
            val scheduledFrequency: YoSubscriptionFrequency
        ) : SubscriptionUiState()

        /** Запланирована отмена подписки */
        data class CancelScheduled(
            val periodEnd: String?
        ) : SubscriptionUiState()

        /** Подписки нет — обычная кнопка "Subscribe" */
        object None : SubscriptionUiState()
    }
}
