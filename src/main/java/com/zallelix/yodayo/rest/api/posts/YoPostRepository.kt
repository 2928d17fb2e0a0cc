/*
 * Wraps the posts API for UI callers: each suspend method runs a request through
 * BaseRepository.apiCall on the injected dispatcher, awaits the deferred result there and maps
 * ResultWrapper onto UIResultWrapper. A Success whose body is null turns into an Error built by
 * getBaseError, while an Error passes its error through unchanged. The feed and detail methods
 * read the current user's uuid from UserLocalManager before the request and inject it into every
 * returned preview. Methods that change state ignore the response body and report Success(true).
 */
package com.zallelix.yodayo.rest.api.posts

import com.zallelix.yodayo.rest.api.ApiFactory
import com.zallelix.yodayo.rest.api.BaseRepository
import com.zallelix.yodayo.rest.api.ResultWrapper
import com.zallelix.yodayo.rest.api.posts.model.YoPostCategoriesResponse
import com.zallelix.yodayo.rest.api.posts.model.YoPostCommentsResponse
import com.zallelix.yodayo.rest.api.posts.model.YoPostCreation
import com.zallelix.yodayo.rest.api.posts.model.YoPostEditing
import com.zallelix.yodayo.rest.api.posts.model.YoPostPreview
import com.zallelix.yodayo.rest.api.search.model.YoPaginatedPostsResponse
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.yoUtils.getBaseError
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Defaults to ApiFactory.postsApi and Dispatchers.IO, so a test can pass its own api and
 * dispatcher; api is public while the dispatcher stays private.
 */
class YoPostRepository(val api: YoPostsApi = ApiFactory.postsApi, private val dispatcher: CoroutineDispatcher = Dispatchers.IO){

    suspend fun getPostsCategories(nsfw: Boolean): UIResultWrapper<YoPostCategoriesResponse> {
        // The nsfw flag comes from the caller here, whereas the feed methods below read
        // includeNSFW from UserLocalManager on every request.
        return when (val wrapper = BaseRepository.apiCall(dispatcher) { api.getPostCategories(nsfw).await() }) {
            is ResultWrapper.Success -> {
                // The inner return leaves the function, and a null body falls through the elvis to
                // an Error built from the same wrapper instead of a Success holding null.
                return wrapper.value?.let {
                    return@let UIResultWrapper.Success(it)
                } ?: UIResultWrapper.Error(wrapper.getBaseError())
            }
            is ResultWrapper.Error -> UIResultWrapper.Error(wrapper.error)
        }
    }

    suspend fun getPosts(offset: Int? = null, limit: Int? = null, lastUUID: String? = null, categories: List<String>): UIResultWrapper<ArrayList<YoPostPreview>> {
        // The uuid is read once before the request, so a user change while the call is in flight
        // still injects the value captured at the start.
        val myUUID = UserLocalManager.uuid
        return when (val wrapper = BaseRepository.apiCall(dispatcher) { api.getPosts(
            width = 300,
            offset = offset,
            limit = limit,
            lastUUID = lastUUID,
            includeNSFW = UserLocalManager.includeNSFW(),
            categories = categories
        ).await()}) {
            is ResultWrapper.Success -> {
                return wrapper.value?.let {
                    // injectMyUserUUID is called on each preview in place, and the same list
                    // instance is then returned, so no copy is made here.
                    it.forEach { preview ->
                        preview.injectMyUserUUID(myUUID)
                    }
                    return@let UIResultWrapper.Success(it)
                } ?: UIResultWrapper.Error(wrapper.getBaseError())
            }
            is ResultWrapper.Error -> UIResultWrapper.Error(wrapper.error)
        }
    }

    /**
     * Same request shape and mapping as getPosts (width 300, paging, categories, includeNSFW from
     * UserLocalManager) against the following feed endpoint.
     */
    suspend fun getFollowingPosts(offset: Int? = null, limit: Int? = null, lastUUID: String? = null, categories: List<String>): UIResultWrapper<ArrayList<YoPostPreview>> {
        val myUUID = UserLocalManager.uuid
        return when (val wrapper = BaseRepository.apiCall(dispatcher) { api.getFollowingPosts(
            width = 300,
            offset = offset,
            limit = limit,
            lastUUID = lastUUID,
            includeNSFW = UserLocalManager.includeNSFW(),
            categories = categories
        ).await()}) {
            is ResultWrapper.Success -> {
                return wrapper.value?.let {
                    it.forEach { preview ->
                        preview.injectMyUserUUID(myUUID)
                    }
                    return@let UIResultWrapper.Success(it)
                } ?: UIResultWrapper.Error(wrapper.getBaseError())
            }
            is ResultWrapper.Error -> UIResultWrapper.Error(wrapper.error)
        }
    }

    /**
     * Loads one page and, when it is not empty, the page right after it, returning both as a Pair
     * so the caller can tell from the second list whether more posts follow. An Error from either
     * request returns only that error and discards the page already loaded. An empty first page
     * returns two empty lists without a second request.
     */
    suspend fun getRecommendedPostsAndCheckNextPage(offset: Int, limit: Int? = null, lastUUID: String? = null): UIResultWrapper<Pair<ArrayList<YoPostPreview>, ArrayList<YoPostPreview>>> {
        val first = getRecommendedPosts(offset, limit, lastUUID)
        if (first is UIResultWrapper.Error) {
            return UIResultWrapper.Error(first.error)
        } else if ((first as UIResultWrapper.Success<ArrayList<YoPostPreview>>).value.isEmpty()) {
            return UIResultWrapper.Success(Pair(arrayListOf(), arrayListOf()))
        }

        // Fetch the following page right away to know whether more posts exist
        val nextOffset = first.value.size + offset
        // The next offset uses the number of posts actually returned, not limit: with offset 40
        // and a first page of 17 posts, the second request starts at 57, so a short page still
        // advances by exactly what was received.
        val nextPage = getRecommendedPosts(nextOffset, limit, lastUUID)
        if (nextPage is UIResultWrapper.Error) {
            return UIResultWrapper.Error(nextPage.error)
        }
        return UIResultWrapper.Success(Pair(first.value, (nextPage as UIResultWrapper.Success<ArrayList<YoPostPreview>>).value))

    }

    /**
     * Unlike getPosts, this takes a non-null offset and sends no categories, and the response
     * wraps the list in a posts field.
     */
    suspend fun getRecommendedPosts(offset: Int, limit: Int? = null, lastUUID: String? = null): UIResultWrapper<ArrayList<YoPostPreview>> {
        val myUUID = UserLocalManager.uuid
        return when (val wrapper = BaseRepository.apiCall(dispatcher) { api.getRecommendedPosts(
            width = 300,
            offset = offset,
            limit = limit,
            lastUUID = lastUUID,
            includeNSFW = UserLocalManager.includeNSFW()
        ).await()}) {
            is ResultWrapper.Success -> {
                // Both a null response and a null posts field give the Error branch; an empty
                // posts list is still a Success.
                return wrapper.value?.posts?.let { posts ->
                    posts.forEach { preview ->
                        preview.injectMyUserUUID(myUUID)
                    }
                    return@let UIResultWrapper.Success(posts)
                } ?: UIResultWrapper.Error(wrapper.getBaseError())
            }
            is ResultWrapper.Error -> UIResultWrapper.Error(wrapper.error)
        }
    }

    /**
     * Returns a single preview with the current user's uuid injected, using the same null-body
     * rule as the feeds.
     */
    suspend fun getPostDetails(uuid: String): UIResultWrapper<YoPostPreview> {
        val myUUID = UserLocalManager.uuid
        return when (val wrapper = BaseRepository.apiCall(dispatcher) { api.getPostDetails(uuid = uuid).await()}) {
            is ResultWrapper.Success -> {
                return wrapper.value?.let {
                    it.injectMyUserUUID(myUUID)
                    return@let UIResultWrapper.Success(it)
                } ?: UIResultWrapper.Error(wrapper.getBaseError())
            }
            is ResultWrapper.Error -> UIResultWrapper.Error(wrapper.error)
        }
    }

    /**
     * Comments are returned exactly as received, with no uuid injection.
     */
    suspend fun getPostComments(uuid: String): UIResultWrapper<YoPostCommentsResponse> {
        return when (val wrapper = BaseRepository.apiCall(dispatcher) { api.getPostComments(uuid = uuid).await()}) {
            is ResultWrapper.Success -> {
                return wrapper.value?.let {
                    return@let UIResultWrapper.Success(it)
                } ?: UIResultWrapper.Error(wrapper.getBaseError())
            }
            is ResultWrapper.Error -> UIResultWrapper.Error(wrapper.error)
        }
    }

    /**
     * The response value is never read: any Success from apiCall becomes Success(true), so the
     * Boolean carries no server-side state, only that the call went through.
     */
    suspend fun like(postUUID: String): UIResultWrapper<Boolean> {
        return when (val wrapper = BaseRepository.apiCall(dispatcher) { api.likePost(postUUID).await()}) {
            is ResultWrapper.Success -> {
                return UIResultWrapper.Success(true)
            }
            is ResultWrapper.Error -> UIResultWrapper.Error(wrapper.error)
        }
    }

    /**
     * Same mapping as like; a Success says only that the unlike request succeeded.
     */
    suspend fun unlike(postUUID: String): UIResultWrapper<Boolean> {
        return when (val wrapper = BaseRepository.apiCall(dispatcher) { api.unlikePost(postUUID).await()}) {
            is ResultWrapper.Success -> {
                return UIResultWrapper.Success(true)
            }
            is ResultWrapper.Error -> UIResultWrapper.Error(wrapper.error)
        }
    }

    /**
     * Same Success(true) mapping, for collecting a post.
     */
    suspend fun collect(postUUID: String): UIResultWrapper<Boolean> {
        return when (val wrapper = BaseRepository.apiCall(dispatcher) { api.collectPost(postUUID).await()}) {
            is ResultWrapper.Success -> {
                return UIResultWrapper.Success(true)
            }
            is ResultWrapper.Error -> UIResultWrapper.Error(wrapper.error)
        }
    }

    /**
     * Mirrors collect: Success(true) on any successful response, the API error otherwise.
     */
    suspend fun uncollect(postUUID: String): UIResultWrapper<Boolean> {
        return when (val wrapper = BaseRepository.apiCall(dispatcher) { api.uncollectPost(postUUID).await()}) {
            is ResultWrapper.Success -> {
                return UIResultWrapper.Success(true)
            }
            is ResultWrapper.Error -> UIResultWrapper.Error(wrapper.error)
        }
    }

    /**
     * The caller supplies the postUUID that is sent together with the creation body.
     */
    suspend fun createPost(postUUID: String, post: YoPostCreation): UIResultWrapper<Boolean> {
        return when (val wrapper = BaseRepository.apiCall(dispatcher) { api.createPost(postUUID, post).await()}) {
            is ResultWrapper.Success -> {
                return UIResultWrapper.Success(true)
            }
            is ResultWrapper.Error -> UIResultWrapper.Error(wrapper.error)
        }
    }

    /**
     * The edit body goes to the given postUUID; the response content is dropped and only success
     * or the error is reported.
     */
    suspend fun editPost(postUUID: String, post: YoPostEditing): UIResultWrapper<Boolean> {
        return when (val wrapper = BaseRepository.apiCall(dispatcher) { api.editPost(postUUID, post).await()}) {
            is ResultWrapper.Success -> {
                return UIResultWrapper.Success(true)
            }
            is ResultWrapper.Error -> UIResultWrapper.Error(wrapper.error)
        }
    }

    /**
     * Returns Success(true) on success and carries no data, so anything the caller displays must
     * drop the post itself.
     */
    suspend fun deletePost(postUUID: String): UIResultWrapper<Boolean> {
        return when (val wrapper = BaseRepository.apiCall(dispatcher) { api.deletePost(postUUID).await()}) {
            is ResultWrapper.Success -> {
                return UIResultWrapper.Success(true)
            }
            is ResultWrapper.Error -> UIResultWrapper.Error(wrapper.error)
        }
    }
}
