/*
 * Toggles a post's like state on the UI models straight away, then sends the matching like or
 * unlike request through the repository on the IO dispatcher, and puts the old state back if that
 * request fails. The actions overload flips the actions' like state first and then hands off to
 * the post overload. The post overload flips the post model and chooses the request from the
 * post's liked value before the flip.
 */
package com.zallelix.yodayo.ui.useCases.posts

import com.zallelix.yodayo.rest.api.posts.YoPostRepository
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.posts.UIPostDetailsActions
import com.zallelix.yodayo.ui.model.posts.UIPostPreview
import com.zallelix.yodayo.ui.model.posts.liked
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LikePostUseCase {

    /**
     * Created here rather than passed in, so each instance of this use case holds its own
     * repository.
     */
    val repository = YoPostRepository()

    /**
     * The branches differ only in the value passed to interact, which is the opposite of the
     * current liked value; both then run the post overload, so the actions and their post are
     * toggled together.
     */
    suspend fun processLike(postActions: UIPostDetailsActions): UIResultWrapper<Boolean> = when(postActions.liked) {
        true -> {
            postActions.likes.interact(false)
            processLike(postActions.post)
        }
        false -> {
            postActions.likes.interact(true)
            processLike(postActions.post)
        }
    }.also {
        when(it) {
            // Roll back the optimistic toggle of the actions' like state
            is UIResultWrapper.Error -> postActions.likes.interact(!postActions.likes.interacted)
            is UIResultWrapper.Success -> {}
        }
    }

    suspend fun processLike(post: UIPostPreview): UIResultWrapper<Boolean> {
        // The choice is made on the value before the flip, so a post that was liked sends an
        // unlike request.
        return when(post.liked){
            true -> {
                post.like(false)
                unlike(post)
            }
            false -> {
                post.like(true)
                like(post)
            }
        }
    }

    private suspend fun like(post: UIPostPreview): UIResultWrapper<Boolean> = withContext(Dispatchers.IO) {
        // Any repository success becomes Success(true); on Error the post goes back to unliked and
        // the error is passed on unchanged.
        when (val result = repository.like(post.raw.uuid ?: "")) {
            is UIResultWrapper.Success -> UIResultWrapper.Success(true)
            is UIResultWrapper.Error -> {
                post.like(false)
                result
            }
        }
    }

    private suspend fun unlike(post: UIPostPreview): UIResultWrapper<Boolean> = withContext(Dispatchers.IO) {
        // This mirrors like: on Error the post is marked liked again.
        when (val result = repository.unlike(post.raw.uuid ?: "")) {
            is UIResultWrapper.Success -> UIResultWrapper.Success(true)
            is UIResultWrapper.Error -> {
                post.like(true)
                result
            }
        }
    }
}
