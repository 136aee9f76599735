/*
 * Connects the AIDataService interface to Room storage. Each call converts between AIData models
 * and entity rows, and every read, write and delete is scoped to the user id held in mUid. Callers
 * set that id through setUId. Until they do it stays 0, so rows are written and looked up under
 * uid 0. The three DAOs are fetched lazily from the DatabaseManager singleton, so the database
 * opens on the first DAO use, not when this object is built. Compositions are addressed by row id,
 * while chat and translation items are addressed by their time value.
 */
package com.evdeno.module.data

import android.content.Context

import com.evdeno.common.log.LogUtils
import com.evdeno.component.module.data.AIData
import com.evdeno.component.module.data.service.AIDataService
import com.evdeno.module.data.dao.ChatDataDao
import com.evdeno.module.data.dao.TranslateDataDao
import com.evdeno.module.data.entity.TranslateEntity
import com.evdeno.module.data.dao.CompositionDataDao
import com.evdeno.module.data.entity.ChatEntity
import com.evdeno.module.data.entity.CompositionEntity

class AIDataServiceImpl : AIDataService {
    val TAG = "AIDataServiceImpl"
    /**
     * Owner filter passed to every DAO call below. Each call reads the value current at that
     * moment, so items stored before and after a setUId call can belong to different users.
     */
    private var mUid = 0
    private val mDao: CompositionDataDao by lazy {
        DatabaseManager.getInstance().compositionDao
    }
    private val mChatDao: ChatDataDao by lazy {
        DatabaseManager.getInstance().chatDao
    }

    /**
     * Nothing to prepare here, because each DAO property pulls the database singleton on first
     * access.
     */
    override fun init(context: Context?) {
    }

    override suspend fun setUId(uId: Int) {
        mUid = uId
    }

    /**
     * The stored row takes its owner from mUid, and the item's id is not copied into the entity.
     */
    override suspend fun addComposition(item: AIData.CompositionData) {
        val entity = CompositionEntity(
            uid = mUid,
            compositionPath = item.compositionPath,
            describe = item.describe,
            paintStyle = item.paintStyle
        )
        mDao.addComposition(entity)
    }

    /**
     * Looks up each id under the current user one at a time and deletes only the rows it finds.
     * Ids that are missing or owned by another uid are skipped without error. With ids [5, 9]
     * where only 5 exists for this user, exactly one row goes to deleteComposition.
     */
    override suspend fun deleteComposition(id: List<Long>) {
        val list = mutableListOf<CompositionEntity>()
        id.forEach {
            val entity = mDao.getComposition(mUid, it)
            if (entity != null) list.add(entity)
        }
        mDao.deleteComposition(list)
    }

    override suspend fun queryCompositionData(): List<AIData.CompositionData>? {
        val list = mDao.getAllComposition(mUid)
        // Gives null instead of an empty list when the user has no compositions, so callers must
        // handle null rather than iterate.
        if (list.isNullOrEmpty()) return null
        val result = arrayListOf<AIData.CompositionData>()
        list.forEach {
            result.add(
                AIData.CompositionData(
                    id = it.id,
                    compositionPath = it.compositionPath,
                    describe = it.describe,
                    paintStyle = it.paintStyle
                )
            )
        }
        return result
    }

    override suspend fun queryCompositionData(id: Long): AIData.CompositionData? {
        val entity = mDao.getComposition(mUid, id) ?: return null
        return AIData.CompositionData(
            id = entity.id,
            compositionPath = entity.compositionPath,
            describe = entity.describe,
            paintStyle = entity.paintStyle
        )
    }

    /**
     * The item's id is ignored. The value returned is whatever the DAO reports for the insert.
     */
    override suspend fun addChatData(item: AIData.ChatData): Long? {
        val entity = ChatEntity(
            uid = mUid,
            time = item.time,
            uiTime = item.uiTime,
            problem = item.problem,
            answer = item.answer,
            isTodo = item.isTodo,
            isCollection = item.isCollection
        )
        return mChatDao.addChatData(entity)
    }

    /**
     * Stops at the first time with no row for the current user and returns -1 before any delete
     * runs. For times [100, 200] with 200 missing, nothing is removed. Only when every time
     * matches does the whole batch go to deleteData, and its result is returned.
     */
    override suspend fun deleteChatData(time: List<Long>): Int {
        val list = mutableListOf<ChatEntity>()
        time.forEach {
            val entity = mChatDao.getChatData(mUid, it) ?: return -1
            list.add(entity)
        }
        return mChatDao.deleteData(list)
    }

    /**
     * Matches the stored row by the item's time, not its id, and overwrites only isTodo,
     * isCollection and uiTime. The stored problem and answer stay unchanged. Logs a warning and
     * returns -1 when no row exists.
     */
    override suspend fun updateChatItem(item: AIData.ChatData): Int {
        val entity = mChatDao.getChatData(mUid, item.time)
        if (entity == null) {
            LogUtils.w(TAG, "没有数据")
            return -1
        }
        entity.isTodo = item.isTodo
        entity.isCollection = item.isCollection
        entity.uiTime = item.uiTime
        return mChatDao.updateChatData(entity)
    }

    override suspend fun queryChatList(dateType: Int): MutableList<AIData.ChatData>? {
        // 1 selects the todo list, anything else the collection list
        val list = when (dateType) {
            1 -> {
                mChatDao.getChatTodoList(mUid)
            }

            else -> {
                mChatDao.getChatCollectionList(mUid)
            }
        }
        // As with compositions, an empty result becomes null.
        if (list.isNullOrEmpty()) return null
        val result = arrayListOf<AIData.ChatData>()
        list.forEach {
            result.add(
                AIData.ChatData(
                    id = it.id,
                    time = it.time,
                    uiTime = it.uiTime,
                    problem = it.problem,
                    answer = it.answer,
                    isTodo = it.isTodo,
                    isCollection = it.isCollection,
                )
            )
        }
        return result
    }

    override suspend fun queryChatItem(time: Long): AIData.ChatData? {
        // Lookup is by time under the current user. A missing row falls through to the null return
        // below.
        val entity = mChatDao.getChatData(mUid, time)
        entity?.let {
            return AIData.ChatData(
                id = it.id,
                time = it.time,
                uiTime = it.uiTime,
                problem = it.problem,
                answer = it.answer,
                isTodo = it.isTodo,
                isCollection = it.isCollection,
            )
        }
        return null
    }

    private val mTranslateDao: TranslateDataDao by lazy {
        DatabaseManager.getInstance().getTranslateDao()
    }

    /**
     * Mapper shared by the translation queries. It copies the row's id, so results carry the
     * database id and not one from the caller.
     */
    private fun TranslateEntity.toData() = AIData.TranslateData(
        id = id,
        time = time,
        problem = problem,
        answer = answer,
        isCollection = isCollection,
        problemLanguage = problemLanguage,
        answerLanguage = answerLanguage
    )

    /**
     * Stores a translation under the current user; returns the new row id. The voice file paths
     * are not stored.
     */
    override suspend fun addTranslateData(item: AIData.TranslateData): Long {
        // Owner comes from mUid. The item's id is not carried into the new row.
        val entity = TranslateEntity(
            uid = mUid,
            time = item.time,
            problem = item.problem,
            answer = item.answer,
            isCollection = item.isCollection,
            problemLanguage = item.problemLanguage,
            answerLanguage = item.answerLanguage
        )
        return mTranslateDao.addTranslateData(entity)
    }

    override suspend fun queryTranslateItem(time: Long): AIData.TranslateData? {
        return mTranslateDao.getTranslateData(mUid, time)?.toData()
    }

    /**
     * The collected (isCollection) translations of the current user, newest first.
     */
    override suspend fun queryTranslateList(): MutableList<AIData.TranslateData?> {
        // Unlike the chat and composition lists, an empty query yields an empty list, not null.
        // The explicit type arguments widen each element to the nullable type the interface
        // declares.
        return mTranslateDao.getCollectionList(mUid).map<TranslateEntity, AIData.TranslateData?> { it.toData() }.toMutableList()
    }

    /**
     * Deletes the current user's translation at this time; returns the number of rows removed.
     */
    override suspend fun deleteTranslateData(time: Long): Int {
        return mTranslateDao.deleteEBookData(mUid, time)
    }
}
