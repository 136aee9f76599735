/*
 * Runs a jbox2d simulation in which clover sprites fall into a bottle, with gravity that follows
 * the device's tilt, and draws it on a SurfaceView. When the surface is created, the view
 * registers a tilt listener, stops any render thread, rebuilds the world, then starts a thread
 * that steps and draws it about every 16 ms. The world holds the bottle walls, funnel boards,
 * lips, a rail, screen walls, and ceil(points/40) clovers, capped at 100. The world object is the
 * lock shared by initPhysics, spawnClover and each physics step, and clovers holds the dynamic
 * bodies that drawScene paints. World units are pixels divided by SCALE with y pointing up, so
 * drawing flips y.
 */
package com.evdeno.feature.user.func.points.view

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.RectF
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.util.AttributeSet
import android.util.Log
import android.view.SurfaceHolder
import android.view.SurfaceView
import com.evdeno.common.storage.UserDao
import com.evdeno.feature.user.R
import java.util.Random
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.atan2
import kotlin.math.ceil
import kotlin.math.min
import org.jbox2d.collision.shapes.CircleShape
import org.jbox2d.collision.shapes.EdgeShape
import org.jbox2d.collision.shapes.PolygonShape
import org.jbox2d.common.Vec2
import org.jbox2d.dynamics.Body
import org.jbox2d.dynamics.BodyDef
import org.jbox2d.dynamics.BodyType
import org.jbox2d.dynamics.FixtureDef
import org.jbox2d.dynamics.World

/**
 * Acts as its own render-thread body through Runnable, and as a SensorEventListener so tilt
 * readings go straight into the world's gravity.
 */
class PhysicsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SurfaceView(context, attrs), Runnable, SensorEventListener {

    // 1) DP->PX
    private val density = resources.displayMetrics.density
    /**
     * At density 3, the 176 dp bottle width becomes 528 px.
     */
    private fun dpToPx(dp: Float) = dp * density

    // 2) 瓶子参数（px）
    private val bottleWidthDp = 176f
    private val bottleHeightDp = 282f
    private val cloverSizeDp = 32f
    private val bottleWidthPx=dpToPx(bottleWidthDp)
    private val bottleHeightPx=dpToPx(bottleHeightDp)
    /**
     * Half of 32 dp, so 48 px at density 3; drawScene uses this to offset the sprite so it sits
     * centred on the body.
     */
    private val cloverRadiusPx=dpToPx(cloverSizeDp/2)

    // 缩放比例（px => m）
    private val SCALE = 30f
    /**
     * 48 / 30 = 1.6 world units at density 3; the wall insets, spawn bounds and body radii are all
     * derived from it.
     */
    private val CLOVER_RADIUS = (cloverRadiusPx / SCALE)
    private val SPAWN_ABOVE_MOUTH_RADIUS = 4f
    // 物理世界和变量
    @Volatile
    private var running = false
    /**
     * These bottle bounds are in world units and are filled in by initPhysics; spawnClover reads
     * them, so it gives sensible positions only after the world has been built.
     */
    private var bottleOffsetX = 0f
    private var bottleTop = 0f
    private var bottleLeft = 0f
    private var bottleRight = 0f
    private var bottleBottomY= 1f
    /**
     * World units above the bottle top, which is 630 px at SCALE 30.
     */
    private val RAIL_HEIGHT_ABOVE_TOP = 21f
    private val GRAVITY_SCALE = 7f
    /**
     * Weight kept from the previous filtered accelerometer value; each new sample contributes 0.2.
     */
    private val ALPHA = 0.8f
    // 资源
    private val bottleBitmap = BitmapFactory.decodeResource(resources, R.mipmap.img_integral_glass)
    private val cloverBitmap =
        BitmapFactory.decodeResource(resources, R.mipmap.img_integral_fourleaf)
    private val backgroundBitmap =
        BitmapFactory.decodeResource(resources, R.mipmap.bg_integral)

    /**
     * The downward gravity of 30 holds only until the first sensor event replaces it; this object
     * is also the monitor that serialises world changes against world.step.
     */
    private val world = World(Vec2(0f, -30f))
    /**
     * A copy-on-write list, so drawScene can iterate a snapshot while spawnClover adds bodies on
     * another thread.
     */
    private val clovers = CopyOnWriteArrayList<Body>()
    private var thread: Thread? = null
    // SensorManager
    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private val gravitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY)
    private val accelSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    /**
     * Low-pass filter state for the accelerometer path; it starts at zero, so the gravity it
     * produces ramps up over the first readings.
     */
    private val gravityValues = FloatArray(3)
    /**
     * Prefers the gravity sensor and falls back to the accelerometer; with neither, gravity stays
     * at its initial value.
     */
    private fun registerSensor() {
        if (gravitySensor != null) {
            sensorManager.registerListener(this, gravitySensor, SensorManager.SENSOR_DELAY_GAME)
        } else if (accelSensor != null) {
            sensorManager.registerListener(this, accelSensor, SensorManager.SENSOR_DELAY_GAME)
        }
    }

    init {
        holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                // The render thread is stopped first so that no drawing runs while initPhysics
                // rebuilds the world. Without this, drawing could see half-destroyed
                // bodies.
                registerSensor()
                pause()
                initPhysics()
                resume()
            }

            // The world is not rebuilt here, so its geometry keeps the width and height the view
            // had when the surface was created.
            override fun surfaceChanged(holder: SurfaceHolder, format: Int, w: Int, h: Int) {
            }

            // Unregisters the sensor and joins the render thread before the surface goes away, so
            // no lockCanvas happens on a dead surface.
            override fun surfaceDestroyed(holder: SurfaceHolder) {
                sensorManager.unregisterListener(this@PhysicsView)
                pause()
            }
        })
    }

    /**
     * Runs under the world lock and rebuilds every body from scratch; it reads width and height,
     * so the view must already be laid out.
     */
    private fun initPhysics() {
        synchronized(world) {
        // clean world
        world.clearForces()
        clovers.clear()
        // The next link is read before destroyBody, because the destroyed body can no longer be
        // used to walk the list.
        var b = world.bodyList
        while (b != null) {
            val next = b.next; world.destroyBody(b); b = next
        }
            // 计算瓶口中心坐标
            val viewW = width.toFloat()
            // Centres the bottle horizontally; with a 1080 px view at density 3, the offset is
            // (1080 − 528) / 2 / 30 = 9.2, so bottleRight = 9.2 + 17.6 = 26.8.
            bottleOffsetX = (viewW - bottleWidthPx) / 2f/ SCALE
            bottleLeft = bottleOffsetX
            bottleRight = bottleOffsetX + bottleWidthPx/SCALE
            bottleBottomY=1f
            bottleTop = bottleBottomY+ bottleHeightPx/SCALE
            // newInner 矩形边界：左右各缩进 radius，上下各缩进 0.6*radius
            val marginH = CLOVER_RADIUS                // 左右内缩
            val marginV = CLOVER_RADIUS * 0.6f         // 上下内缩
            // With R = 1.6, the inner walls sit at 10.8 and 25.2, and the floor sits at 1 + 0.96 =
            // 1.96.
            val newInnerLeft = bottleLeft + marginH
            val newInnerRight = bottleRight - marginH
            val newInnerBottom = bottleBottomY + marginV
            val newInnerTop=bottleTop-marginV
            // 边墙
            val groundDef = BodyDef().apply { type = BodyType.STATIC }
            // One static body carries the floor and the two side edges; nothing closes the top, so
            // clovers can enter and leave through the mouth.
            val ground = world.createBody(groundDef)

            // 底边
            val bottomEdge = EdgeShape().apply {
                set(
                    Vec2(newInnerLeft, newInnerBottom),   // 左下角
                    Vec2(newInnerRight, newInnerBottom)   // 右下角
                )
            }
            ground.createFixture(bottomEdge, 0f)

            // 左边
            val leftEdge = EdgeShape().apply {
                set(
                    Vec2(newInnerLeft, newInnerBottom),   // 底部
                    Vec2(newInnerLeft, newInnerTop)       // 顶部
                )
            }
            ground.createFixture(leftEdge, 0f)

            // 右边
            val rightEdge = EdgeShape().apply {
                set(
                    Vec2(newInnerRight, newInnerBottom),  // 底部
                    Vec2(newInnerRight, newInnerTop)      // 顶部
                )
            }
            ground.createFixture(rightEdge, 0f)
            // ========= 斜面轨道开口：左/右两个斜板 =========
            val innerWidth = bottleRight - bottleLeft
            // 斜面长度：建议比你想要的觉得"合理开口"稍微长一点，这样不容易卡住
            val railLength = innerWidth * 0.8f
            // 1.5 × R is the full thickness, so setAsBox below receives half of it.
            val boardThickness = CLOVER_RADIUS * 1.5f
            // atan2(0.8w, 0.75w) does not depend on the width and is about 0.817 rad (≈ 46.8°).
            val angle = atan2(railLength, innerWidth * 0.75f)
            run {
                val leftDef = BodyDef().apply { type = BodyType.STATIC }
                val leftBody = world.createBody(leftDef)
                val halfW = (boardThickness) / 2f
                val halfH = (railLength) / 2f
                val shape = PolygonShape()
                // 斜板中心的世界坐标
                val cx = (bottleLeft) - (innerWidth * 0.75f) / 2f
                val cy = (bottleTop) + railLength / 2f + 0f
                // The tall, thin box is rotated counter-clockwise, which leans its top outward to
                // the left; together with the mirrored right board, the pair widens upward into a
                // funnel over the mouth.
                shape.setAsBox(halfW, halfH, Vec2(cx, cy), angle)
                leftBody.createFixture(shape, 0f)
            }

            // 右侧斜板：设置角度与左侧镜像（负角）
            run {
                val rightDef = BodyDef().apply { type = BodyType.STATIC }
                val rightBody = world.createBody(rightDef)
                val halfW = (boardThickness) / 2f
                val halfH = (railLength) / 2f
                val shape = PolygonShape()
                // 斜板中心的世界坐标
                val cx = bottleRight + (innerWidth * 0.75f) / 2f
                val cy = (bottleTop) + (railLength) / 2f + 0f
                // 右侧镜像：角度取负值
                shape.setAsBox(halfW, halfH, Vec2(cx, cy), -angle)
                // The negated angle leans this board's top outward to the right, mirroring the
                // left board.
                rightBody.createFixture(shape, 0f)
            }
            // 四叶草半径（物理世界单位）
            val d = CLOVER_RADIUS
            // Each lip box is one R wide and 4R tall, so it fills the gap between the outer bottle
            // edge and the inset inner wall, down to 4R below the top.
            val halfW = d / 2f         // lip 宽度的一半
            val halfH = 4 * d / 2f     // lip 高度的一半（可按视觉调整）
            // lip 在瓶口的两端，稍微向下一点以免和瓶沿重叠
            val lips = arrayOf(
                Vec2(bottleLeft + halfW, bottleTop - (halfH)), // 左上端：向内偏移 halfW，向下偏移 halfH
                Vec2(bottleRight - halfW, bottleTop - (halfH))   // 右上端
            )
            // Each lip's top is flush with bottleTop, which blocks clovers from slipping between
            // the inner wall and the bottle outline.
            for (lipPos in lips) {
                val lipDef = BodyDef().apply { type = BodyType.STATIC }
                val lipBody = world.createBody(lipDef)
                val poly = PolygonShape()
                poly.setAsBox(halfW, halfH, lipPos, 0f)
                lipBody.createFixture(poly, 0f)
            }
            // ========== 在生成四叶草处计算：并用 CLOVER_RADIUS 来判定边界 ==========
            // 生成区域（用内边界来判定）
            val spawnRatio = 0.1f
            val spawnBottomY = newInnerBottom  // <= top（newInnerTop）
            // Initial clovers fill only the lowest 10% of the inner height; with an inner height
            // of 26.28, y runs from 1.96 + 1.6 = 3.56 up to 4.59.
            val spawnTopY = newInnerBottom + (newInnerTop - newInnerBottom) * spawnRatio
            // 四叶草半径（物理世界单位）
            val cloverRadius = CLOVER_RADIUS

            // The clover count comes from the stored user points at build time and does not change
            // until the world is rebuilt.
            val userPoints=UserDao.getUserPointsLevelInfo().points
            // For example, 85 points gives ceil(2.125) = 3 clovers and 5000 points gives 125,
            // which the cap below reduces to 100; zero or negative points give none.
            val randomNew=if (userPoints<=0) 0 else  ceil(userPoints/ 40.0).toInt()
            // 最大可生成数量，做一个上限避免启动就生太多
            val maxClovers = min(randomNew, 100)

            for (i in 0 until maxClovers) {
                val cloverDef = BodyDef().apply {
                    type = BodyType.DYNAMIC
                    allowSleep = false
                    // x keeps a full R of clearance from each inner wall, even though the
                    // collision radius is only half of R.
                    val x = newInnerLeft + CLOVER_RADIUS + Random().nextFloat() * (newInnerRight - newInnerLeft - 2 * CLOVER_RADIUS)
                    val y = spawnBottomY + CLOVER_RADIUS + Random().nextFloat() * (spawnTopY - spawnBottomY - CLOVER_RADIUS)
                    position.set(x, y)
                }

                val cloverBody = world.createBody(cloverDef)

                val fixDef = FixtureDef().apply {
                    // The collision circle is half the drawn radius, so sprites can overlap
                    // visually before they touch.
                    val shape = CircleShape().apply { m_radius = cloverRadius * 0.5f }
                    this.shape = shape
                    density = 0.1f
                    friction = 0.01f
                    restitution = 0f
                }
                cloverBody.createFixture(fixDef)
                // Gives a random spin between −1.5 and 1.5 rad/s.
                cloverBody.setAngularVelocity((Random().nextFloat() - 0.5f) * 3f)
                clovers.add(cloverBody)
            }

            // ========== 瓶口静态导轨（放在瓶口上方） ==========
            // 导轨在瓶口上方一段距离（世界单位），厚度小，形状为静态 polygon
           //region 瓶口静态导轨
            val railThickness = 0.1f               // 导轨厚度（世界单位，可调）
            // The rail is a thin, screen-wide static bar high above the funnel, capping how far
            // clovers can climb when the device is tipped.
            val railYWorld = bottleTop + RAIL_HEIGHT_ABOVE_TOP + railThickness/2f // 导轨中心的世界 y
            // 宽度：铺满屏幕宽（按照 px -> world 转换）
            val railWidthWorld = (width) / SCALE
            // The box is centred at half the view width, so it spans from x = 0 to the right edge
            // of the view.
            val railDef = BodyDef().apply { type = BodyType.STATIC }
            val railBody = world.createBody(railDef)
            val railPoly = PolygonShape().apply {
                // 中心坐标 x = railWidthWorld/2，保持在屏幕中央水平线上
                setAsBox(railWidthWorld / 2f, railThickness / 2f, Vec2(railWidthWorld / 2f, railYWorld), 0f)
            }
            railBody.createFixture(railPoly, 0f)
            //endregion

            // 再加外墙，防止生成的物体飞出屏幕外
            val viewWidthWorld = (width) / SCALE
            // Only the top, left and right screen edges get walls; no edge is added along y = 0.
            val viewHeightWorld = (height) / SCALE
            createWall(0f, viewHeightWorld, viewWidthWorld, viewHeightWorld) // 顶
            createWall(0f, 0f, 0f, viewHeightWorld)            // 左
            createWall(viewWidthWorld, 0f, viewWidthWorld, viewHeightWorld)  // 右

        }
    }

    /**
     * A single static edge on its own body, with zero density because static bodies have no mass.
     */
    private fun createWall(x1: Float, y1: Float, x2: Float, y2: Float) {
        val def = BodyDef().apply { type = BodyType.STATIC }
        val body = world.createBody(def)
        val e = EdgeShape().apply { set(Vec2(x1, y1), Vec2(x2, y2)) }
        body.createFixture(e, 0f)
    }

    /**
     * Each loop advances the simulation by exactly 1/60 s regardless of elapsed time, so slow
     * frames slow down the simulation rather than enlarging the step.
     */
    override fun run() {
        // 固定物理步长（秒）
        val fixedStep = 1f / 60f
        // 最大速度迭代 & 位置迭代（可以按需求微调）
        val velocityIterations = 8
        val positionIterations = 3

        // running is volatile, so pause's write ends this loop after the current iteration.
        while (running) {
            var canvas: Canvas? = null
            // The loop waits rather than stepping while the surface is invalid, so the world does
            // not advance off-screen.
            if (!holder.surface.isValid) {
                // surface 不可用时稍作休眠，避免忙等
                Thread.sleep(5L)
                continue
            }

            // 物理更新放在同步块里
            synchronized(world) {
                // 使用固定时间步长步进，可消除帧率依赖的抖动
                world.step(fixedStep, velocityIterations, positionIterations)
            }

            // 绘制
            try {
                // Drawing happens outside the world lock, so initPhysics or spawnClover can
                // proceed while a frame is being painted.
                canvas = holder.lockCanvas()
                if (canvas != null) {
                    drawScene(canvas)
                }
            } finally {
                if (canvas != null) {
                    holder.unlockCanvasAndPost(canvas)
                }
            }

            // 简单的休眠以释放 CPU（约60fps）
            Thread.sleep(16L)
        }
    }


    /**
     * Does nothing while a thread is alive; otherwise it starts a fresh thread, because a finished
     * Thread cannot be restarted.
     */
    fun resume() {
        if (thread?.isAlive == true) return
        running = true
        thread = Thread(this)
        thread!!.start()
    }

    /**
     * join blocks the caller until run's loop exits, which can take up to one frame plus the 16 ms
     * sleep.
     */
    fun pause() {
        running = false
        thread?.join()
        thread = null
    }

    /**
     * Drops one clover into the mouth under the world lock, so it never lands in the middle of a
     * step.
     */
    fun spawnClover() {
        synchronized(world) {
            val halfD = CLOVER_RADIUS
            val r = CLOVER_RADIUS * 0.5f
            // The x range keeps 1.5 R from each bottle edge; at R = 1.6 and a 17.6-wide bottle,
            // that leaves 12.8 units of spread.
            val newInnerLeft = bottleLeft + r + halfD
            val newInnerRight = bottleRight - r - halfD
            val x = newInnerLeft + Random().nextFloat() * (newInnerRight - newInnerLeft)
            // 4R above the top places the spawn point above the lips, which end at bottleTop.
            val y = bottleTop + CLOVER_RADIUS * 4f
            val def = BodyDef().apply {
                type = BodyType.DYNAMIC
                allowSleep = false
                position.set(x, y)
            }
            val body = world.createBody(def)
            val fix = FixtureDef().apply {
                // These spawned clovers collide at 0.8 R, larger than the 0.5 R used for the
                // initial ones.
                shape = CircleShape().apply { m_radius = CLOVER_RADIUS * 0.8f }
                density = 0.1f
                friction = 0.01f
                restitution = 0f
            }
            body.createFixture(fix)
            // A small downward impulse at the centre gets the clover moving into the bottle
            // immediately.
            body.applyLinearImpulse(Vec2(0f, -0.5f), body.worldCenter)
            body.setAngularVelocity((Random().nextFloat() - 0.5f) * 3f)
            clovers.add(body)
            Log.d("PhysicsView", "spawned clover, total=${clovers.size}")
        }
    }

    /**
     * Device x and y are negated and scaled by 7, so an upright phone reporting about 9.81 on y
     * gives a world gravity of roughly −68.7 (downward).
     */
    override fun onSensorChanged(e: SensorEvent) {

        when (e.sensor.type) {
            Sensor.TYPE_GRAVITY -> {
                world.setGravity(
                    Vec2(
                        -e.values[0] * GRAVITY_SCALE,
                        -e.values[1] * GRAVITY_SCALE
                    )
                )
            }
            Sensor.TYPE_ACCELEROMETER -> {
                for (i in gravityValues.indices) {
                    // Exponential smoothing: starting from zero, a steady 9.8 reading yields 1.96
                    // after the first event and 3.53 after the second.
                    gravityValues[i] = gravityValues[i] * ALPHA + (1 - ALPHA) * e.values[i]
                }
                world.setGravity(
                    Vec2(
                        -gravityValues[0] * GRAVITY_SCALE,
                        -gravityValues[1] * GRAVITY_SCALE
                    )
                )
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
    /**
     * Stops the render thread and unregisters the sensor, in case the view leaves the window
     * without its surface being destroyed first.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        pause()
        sensorManager.unregisterListener(this)
    }

    /**
     * Paints the background at its natural size, then the bottle scaled into a centred rectangle,
     * then each clover.
     */
    private fun drawScene(canvas: Canvas) {
        canvas.drawBitmap(backgroundBitmap, 0f, 0f, null)
        // Pixels from the view bottom to the bottle image bottom; this is separate from the
        // physics floor.
        val bottleDistanceBottom=200f
        val dstRect = RectF(
            (width - bottleWidthPx) / 2f,
            (height - bottleHeightPx-bottleDistanceBottom),
            (width + bottleWidthPx)/2f,
            (height-bottleDistanceBottom )
        )
        canvas.drawBitmap(bottleBitmap, null, dstRect, null)
        for (b in clovers) {
            val pos = b.position
            val angle = b.angle
            canvas.save()
            // Converts world units to pixels and flips y, since world y grows upward and canvas y
            // grows downward; the −260 shifts every clover up on screen.
            canvas.translate(pos.x * SCALE, height - pos.y * SCALE-260)
            // The radians are converted to degrees and negated, because the flipped y axis
            // reverses the sense of rotation.
            canvas.rotate(-angle * 57.2958f)
            // Offsets by cloverRadiusPx on each axis, so a sprite 2 × cloverRadiusPx wide is
            // centred on the body.
            canvas.drawBitmap(cloverBitmap, -cloverRadiusPx, -cloverRadiusPx, null)
            canvas.restore()
        }
    }
}
